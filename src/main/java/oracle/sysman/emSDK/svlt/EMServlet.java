package oracle.sysman.emSDK.svlt;

public class EMServlet
{
}
