package oracle.sysman.eml.ecm.util;

public class Formatter
{
}
