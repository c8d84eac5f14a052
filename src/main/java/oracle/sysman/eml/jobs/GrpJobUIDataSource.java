package oracle.sysman.eml.jobs;

public class GrpJobUIDataSource
{
}
