package oracle.sysman.emSDK.job;

public class JobManager
{
}
