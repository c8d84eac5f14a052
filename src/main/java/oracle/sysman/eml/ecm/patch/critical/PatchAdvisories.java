package oracle.sysman.eml.ecm.patch.critical;

public class PatchAdvisories
{
}
