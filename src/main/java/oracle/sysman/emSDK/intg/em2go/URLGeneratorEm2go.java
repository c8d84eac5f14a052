package oracle.sysman.emSDK.intg.em2go;

public class URLGeneratorEm2go
{
}
