package oracle.sysman.emo.net.config.srvc;

import java.util.ResourceBundle;

import oracle.net.common.netObject.NetObject;
import oracle.net.common.netObject.ServiceAlias;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;

import org.apache.log4j.Category;

/**
 * This is a data source object which provides data about the service aliases.
 * table model interface
 */
public class AliasesUI extends ServicesUI
{
    private static final Category s_log = Category.getInstance("emo.net.config.srvc");

    /**
     * Each name ID array must match its type array in length. Column 0 always holds the alias
     * name.
     */
    private final static String[] m_columnNameOnlyFormatNameIDs =
        {"ALIAS_NAME_COL"

        };
    private final static String[] m_columnBASICFormatNameIDs =
        {"ALIAS_NAME_COL",
         "CONTEXT_COL",
         "REF_NAME_COL"};

    /**
     * These are row indexes within the three-column layout.
     */
    public static final int CONTEXT = 1;
    public static final int REF_NAME = 2;
    // the types of the columns in the component table.
    private final static int[] m_columnNameOnlyFormatTypes = {100};
    private final static int[] m_columnBASICFormatTypes = {100,0,0};

    /** 
     * The constructor for the AliasesUI class.
     * @param netServices the Services class , whose data is represented by 
     * this AliasesUI object.
     */
    public AliasesUI(Services netServices)
    {
        // The column types are chosen from the search format at construction. getColumnTypes and
        // getColumnNameIDs choose by m_displayFormat, so the two must agree.
        super(netServices, netServices.getSearchObject().getFormatType() ==
              8 ? m_columnNameOnlyFormatTypes :
              m_columnBASICFormatTypes);
    }

    /**
     * Returns the types of the service columns.
     * @return the array of column types.
     */
    public int[] getColumnTypes()
    {
        return (m_displayFormat ==
                8) ? m_columnNameOnlyFormatTypes :
                m_columnBASICFormatTypes;
    }

    /**
     * Returns the names of the service columns.
     * @return the array of column names.
     */
    public String[] getColumnNameIDs()
    {
        return (m_displayFormat ==
                8) ? m_columnNameOnlyFormatNameIDs :
                m_columnBASICFormatNameIDs;
    }

    /**
     * Gets called whenever a particular service is added or changed in the 
     * services data store represented by this AliasesUI object's Services.
     * Implementation should update the row at the specified index with the new value.
     * @param index the index of the Service whose value changed or added.
     * @param row the row object to which the changed or added data is set.
     */
    protected void updateAt(int index, Object[] row)
    {
	String serviceName = null;

	serviceName = m_services.getNameAt(index);
	if(s_log.isDebugEnabled()){
		s_log.debug("AliasesUI.updateAt at [" + index +
		"] serviceName =" + serviceName);
	}
	row[0] = serviceName;

	// The context and referenced name are filled only for format 16; otherwise the row carries
	// just the name.
	if(m_displayFormat == 16)
	{
		NetObject service = null;
		try
		{
			// A failed lookup leaves service null, and the row then shows ERROR_LOADING in the
			// context column.
			service = m_services.getServiceAt(index);
		}catch(Exception e)
		{
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Exception in getting service at ="+index);
			}
		}

		String context = null;
		String refName = null;

		if(service!=null)
		{
			// A service that is not a ServiceAlias leaves both columns null.
			if(service instanceof ServiceAlias)
			{
				ServiceAlias alias = (ServiceAlias)service;
				context = alias.getOracleContextDN();
				refName = alias.getAliasedName();
			}
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Obtained context ="+ context);
			}
		}
		else
		{
        		ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(),m_locale);
			context   = rb.getString("ERROR_LOADING");
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Setting context ="+ context);
			}
		}

		// set the context value to column
		row[1] = context;
		// The index matches REF_NAME; the context above goes to CONTEXT, index 1.
		row[2] = refName;
	}
	if(s_log.isDebugEnabled()){
		s_log.debug("AliasesUI.updateAt OUT");
	}

    }

}
