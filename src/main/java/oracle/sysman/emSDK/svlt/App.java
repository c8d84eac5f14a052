package oracle.sysman.emSDK.svlt;

public class App
{
}
