package oracle.sysman.eml.ecm.search.util;

public class SearchResourceBundle
{
}
