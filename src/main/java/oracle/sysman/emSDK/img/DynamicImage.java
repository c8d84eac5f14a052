package oracle.sysman.emSDK.img;

public interface DynamicImage
{
}
