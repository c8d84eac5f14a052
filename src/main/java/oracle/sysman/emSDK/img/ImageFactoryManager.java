package oracle.sysman.emSDK.img;

public class ImageFactoryManager
{
}
