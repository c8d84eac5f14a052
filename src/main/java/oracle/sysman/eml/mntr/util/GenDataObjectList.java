package oracle.sysman.eml.mntr.util;

public class GenDataObjectList
{
}
