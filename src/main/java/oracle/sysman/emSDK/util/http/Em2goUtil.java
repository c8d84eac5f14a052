package oracle.sysman.emSDK.util.http;

public class Em2goUtil
{
}
