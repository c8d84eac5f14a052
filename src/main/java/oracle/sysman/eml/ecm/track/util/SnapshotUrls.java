package oracle.sysman.eml.ecm.track.util;

public class SnapshotUrls
{
}
