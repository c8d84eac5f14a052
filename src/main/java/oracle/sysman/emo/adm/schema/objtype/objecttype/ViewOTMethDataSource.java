/*
 * Presents a vector of OTMeth method records as a four-column table of name, method type,
 * qualified return type and parameter text. Rows follow the vector's order. setObjects swaps in a
 * new vector, so later row and cell reads use it. Column headers are localised from the
 * ObjectTypeMsg resource bundle.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.schm.ObjectTypeMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class ViewOTMethDataSource extends AbstractTwoDDataSource
{
    /**
     * Each element is read as an OTMeth, and the vector's size is the row count.
     */
    private Vector m_methlist;

    private final static String[] columnNames =
    { "NAME", "METHOD_TYPE", "RETURN_TYPE", "PARAMETERS" };

    private final static int[] columnTypes =
    { 0, 0, 0, 0 };

    public ViewOTMethDataSource( Vector mlist )
    {
        m_methlist = mlist;
    }

    public void setObjects( Vector mlist )
    {
        m_methlist = mlist;
    }

    public int getColumnType( int columnIndex )
    {
        return columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {
        // The message class name doubles as the bundle base name, localised with getLocale().
        ResourceBundle rb = ResourceBundle.getBundle( ObjectTypeMsg.class.getName(),getLocale() );

        String[] newcol = new String[ columnNames.length ];
        for ( int i=0 ; i< columnNames.length; i++)
            {
                // An empty key becomes an empty header without a bundle lookup.
                if  ( columnNames[i].equals( "" ) )
                    newcol[i] = "";
                else
                    newcol[i] = rb.getString( columnNames[i]);
            }
        return  newcol;
    }

    public int getColumnCount()
    {
        // Fixed at 4 to match columnNames and the cases in getDataAt.
        return 4;
    }

    public int getRowCount()
    {
        return m_methlist.size();
    }

    public Object getDataAt( int rowIndex, int columnIndex )
    {
        OTMeth theMethod = getMethAt( rowIndex );

        switch ( columnIndex )
            {
            case 0:
                return ( theMethod.name );

            case 1:
                return ( theMethod.methType );

            case 2:
                // The schema and a dot are prefixed only when a schema is set, so schema HR and
                // type ADDR_T give HR.ADDR_T.
                return ( (theMethod.retTypeSchema.equals( "" ) ? "" : theMethod.retTypeSchema + "." )  + theMethod.retTypeName );

            case 3:
                return ( theMethod.paramsString );
            }
        // Column indexes outside 0 to 3 yield null.
        return  null;
    }

    private OTMeth  getMethAt( int index )
    {
        if ( index >= m_methlist.size() )
            {
                return null;
            }


        return ( OTMeth ) m_methlist.elementAt( index );
    }

}
