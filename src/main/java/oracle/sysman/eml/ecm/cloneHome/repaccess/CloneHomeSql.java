package oracle.sysman.eml.ecm.cloneHome.repaccess;

public class CloneHomeSql
{
}
