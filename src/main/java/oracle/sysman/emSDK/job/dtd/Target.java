package oracle.sysman.emSDK.job.dtd;

public class Target
{
}
