package oracle.sysman.util.servlet;

public class ServletUtil
{
}
