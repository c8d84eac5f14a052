/*
 * Presents the resolver list of a JavaObject bean as a two-column table of match name and schema.
 * Rows are read live from javaObjectBean.getResolverList on every call, so the table follows
 * changes to that list. Edits go both into the resolver entry and through the bean's setters. The
 * readOnly flag makes every cell read-only and switches the column types to the view set. The
 * class also stores list-of-values parameters and builds the resolver page path from the context
 * path.
 */
package oracle.sysman.emo.adm.schema.java;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class ResolverDataSource extends AbstractTwoDDataSource {
    private int m_selectedIndex = 0;
    private String m_target = null;
    private String m_type = null;
    private String m_pageName = null;
    private String m_sname = null;
    private String m_oname = null;
    private static final String[] columnNames = {"NAME", "SCHEMA"};
    private static final int[] columnTypes = {0, 106};
    private static final int[] columnTypesForView = {0, 0};

    private ResolverUIDataSource m_resolversUIDS = null;
    private String javaObjectType = null;
    JavaObject javaObjectBean;
    boolean readOnly = false;
    String contextPath;


    public void setSelectedIndex(int index) {
        m_selectedIndex = index;
    }


    public int getSelectedIndex() {
        return m_selectedIndex;
    }


    public ResolverDataSource(JavaObject javaObjectBean, String type, String path) {
        this.javaObjectBean = javaObjectBean;
        javaObjectType = type;
        contextPath = path;
    }


    /**
     * Creates the UI wrapper on the first call and returns that same instance afterwards.
     */
    public ResolverUIDataSource getResolverUI() {
        if(m_resolversUIDS == null)
            m_resolversUIDS = new ResolverUIDataSource(this, javaObjectType, contextPath);
        return m_resolversUIDS;
    }


    public int getColumnCount() {
        return 2;
    }


    /**
     * Header keys NAME and SCHEMA are looked up in the DBObjectMsg bundle for the current locale;
     * an empty key would give an empty header.
     */
    public String[] getColumnNames() {
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        String newcol[] = new String[columnNames.length];
        for(int i = 0; i < columnNames.length; i++)
        {
            if(columnNames[i].equals(""))
                newcol[i] = "";
            else
                newcol[i] = rb.getString(columnNames[i]);
        }

        return newcol;
    }


    public int getRowCount() {
        return javaObjectBean.getResolverList().size();
    }


    public Object getDataAt(int rowIndex, int columnIndex) {
        JavaResolver resolver = javaObjectBean.getResolverList().resolverAtIndex(rowIndex);
        switch(columnIndex) {
            case 0:
                return resolver.matchname;
            case 1:
                return resolver.schemaname;

            default:
                return null;
        }
    }


    /**
     * In read-only mode both columns use columnTypesForView, which holds 0 for each.
     */
    public int getColumnType(int columnIndex) {
        if(readOnly)
            return columnTypesForView[columnIndex];
        else
            return columnTypes[columnIndex];
    }


    /**
     * Same conversion as in LoadFileDataSource: a Boolean is taken as it is, an Integer is true
     * unless 0, and other values are true only for the text true or on, ignoring case.
     */
    private boolean objectToBoolean(Object obj) {
        if(obj instanceof Boolean)
            return ((Boolean)obj).booleanValue();
        if(obj instanceof Integer)
            return ((Integer)obj).intValue() == 0 ? false : true;
        String str = obj.toString();
        return (str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on")) ? true : false;
    }

    /**
     * The row index is narrowed to short for the bean setters, so it must stay below 32768.
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj) {
        JavaResolver resolver = javaObjectBean.getResolverList().resolverAtIndex(rowIndex);
        switch(columnIndex) {
            case 0:
                resolver.matchname = (String)obj;
                javaObjectBean.setResolverName((short)rowIndex, resolver.matchname);
                break;
            case 1:
                resolver.schemaname = (String)obj;
                javaObjectBean.setResolverSchema((short)rowIndex, resolver.schemaname);
                break;
            default:
                break;
        }

    }


    /**
     * Schema choices for column 1 put PUBLIC first, then the bean's schema list in order: for HR
     * and SYS the values are PUBLIC, HR, SYS. Other columns have no choices.
     */
    public String[] getEnumValues(int columnIndex) {
        switch(columnIndex) {
            case 1: {
                    Object[] schemaList = javaObjectBean.getSchemaList().toArray();
                    int size = javaObjectBean.getSchemaList().size();
                    String[] values = new String[size + 1];
                    values[0] = "PUBLIC";
                    for(int i = 0; i < size; i++)
                        values[i + 1] = (String)schemaList[i];
                    return values;
                }
            default:
                return null;
        }
    }

    public void setReadOnly(boolean b) {
        readOnly = b;
    }

    public boolean isReadOnly(int rowIndex, int columnIndex) {
        return readOnly;
    }


    public int getMaximumLength(int columnIndex) {
        return 60;
    }


    /**
     * For a context path of /em this gives /em/console/database/schema/java; a null context path
     * puts the text null at the front.
     */
    public String getResolverDestination() {
        return (contextPath + "/console/database/schema/java");
    }


    /**
     * Stores five values that the package-private getters below return unchanged.
     */
    public void setLOVParams(String target, String type, String pageName, String sname, String oname) {
        m_target = target;
        m_type = type;
        m_pageName = pageName;
        m_sname = sname;
        m_oname = oname;
    }


    String getTarget() {
        return m_target;
    }


    String getType() {
        return m_type;
    }


    String getPageName() {
        return m_pageName;
    }


    String getSname() {
        return m_sname;
    }


    String getOname() {
        return m_oname;
    }


}
