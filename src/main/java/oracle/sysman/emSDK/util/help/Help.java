package oracle.sysman.emSDK.util.help;

public class Help
{
}
