package oracle.sysman.emSDK.util.jdk;

public class BeanUtil
{
}
