package oracle.sysman.util.cabo;

public class PageUtil
{
}
