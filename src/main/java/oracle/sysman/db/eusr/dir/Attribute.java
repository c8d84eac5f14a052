package oracle.sysman.db.eusr.dir;

import java.io.ByteArrayOutputStream;

/**
 * Base class for all QueryAttributes which are used to specify filtering criteria for search commands. 
 */
public class Attribute extends CorbaConverter
{
//Inner class data
    /**
     * Filter formatting constants.
     */
    private static final String ATTR_VAL_EQUAL = "=";
    private static final String ATTR_VAL_LEFT_BRACE = "(";
    private static final String ATTR_VAL_RIGHT_BRACE = ")";
    private boolean m_bAndFilter = true;
//Instance data
    String m_attrName;
    String[] m_attrVals;

    //======================================================
    // Constructors
    //======================================================
    /**
     * Two-parameter constructor that will build a Query Attribute record using the specified type and its associated values.
     * @param attrName Query attribute alias (Type)
     * @param alAttrVals Associated array of string values. Comparative checking between these values is done internally using the OR operator.
     */
    public Attribute(String attrName, String [] alAttrVals)
    {
        m_attrName = attrName;
        m_attrVals = alAttrVals;
    }

    //======================================================
    // Attribute stuff
    //======================================================
    /**
     * Returns the specified herein attribute name (type).
     * 
     * @return Query attribute name (type).
     */
    public String getType()
    {
        return m_attrName;
    }

    /**
     * Returns the internally stored vector string array based on an specified herein attribute name (type).
     * 
     * @return Vector string array of specified query attribute.
     */
    public String [] getValues()
    {
        return m_attrVals;
    }

    /**
     * Reset the attribute values field to the given values param.
     * 
     * @param values Vector string array of query attribute.
     */
    public void resetValues(String [] values)
    {
        m_attrVals = values;
    }

    /**
     * Returns the internally stored vector bytearrayoutputstream values based on an specified herein attribute name (type).
     * 
     * @return Vector bytearrayoutputstream array of specified query attribute.
     */
    public ByteArrayOutputStream [] getNoUTF8Values()
    {
        return null;
    }

    /**
     * Returns the internally encapsulated data in the following format "(<attr_name>=<attr_val1>)(<attr_name>=<attr_val2>)...".
     * 
     * @return Formated query attribute string.
     */
    public String toString()
    {
        String strOut = "";
        int iLen = m_attrVals.length;

        for( int i=0; i<iLen; i++ )
        {
            String strSubOut = ATTR_VAL_LEFT_BRACE + m_attrName + ATTR_VAL_EQUAL + m_attrVals[i] + ATTR_VAL_RIGHT_BRACE;
            strOut = strOut + strSubOut;
        }

        return strOut;
    }

    /**
     * Returns the ccorba representative of this object.  This method is not implemented.
     * 
     * @return null.
     */
    public Object getCorbaRec()
    {
        return null;
    }
    
    /**
     * To check the prepared filter is to be used for AND filter or an OR filter
     * @return boolean, signifies if this will be AND or OR filter
     */
    public boolean isAndFilter()
    {
        return m_bAndFilter;
    }
    
    /**
     * sets to indicate to use for set to an and filter
     * @param bAndFilter
     */
    public void setAndFilter(boolean bAndFilter)
    {
        this.m_bAndFilter = bAndFilter;
    }
}
