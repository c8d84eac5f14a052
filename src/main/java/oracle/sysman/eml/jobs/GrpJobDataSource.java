package oracle.sysman.eml.jobs;

public class GrpJobDataSource
{
}
