package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.net.common.netObject.NetObject;
import oracle.net.common.netObject.ServiceAlias;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.config.NetObjectInitializer;
import oracle.sysman.emo.net.config.NetworkObject;

import org.apache.log4j.Category;

/**
 * AliasAdminObject is a concrete subclass of oracle.sysman.emSDK.admObj.BaseAdminObject.
 * An instance of this class can be viewed as the base object whose transient state is represented by the page.
 * The base object information is copied from the corresponding data store object, edited, added validated etc.
 * from the page and finally committed back to the data store.
 * It works in tandem with the AliasAttributes object to 
 * do this.
 */

public class AliasAdminObject extends NetworkObject implements NetObjectInitializer
{

    private static final Category s_log = Category.getInstance("emo.net.config.srvc");
    private String[] m_names;


    /**
     * Default constructor for the AliasAdminObject.
     */
    public AliasAdminObject()
    {
            // Current and original attributes start as separate instances, so edits to the current
            // set leave the original untouched.
            setCurrentAttributes(new AliasAttributes());
            setOriginalAttributes(new AliasAttributes());
    }

    /**
     * This is called once the attributes are filled in. It marks the object as loaded and
     * unmodified.
     */
    public void initializedWithAttributes()
    {
            setModified( false );
            setInitialized(true);
    }

    public NetObjectInitializer getInitializer()
    {
            return this;
    }

    /**
     * Gets called by the base class to initialize this class (as a copy object) after cloning. 
     * This method is responsible for initializing this instance to
     * copy the data from the copyObj provided, and preparing this to perform the 
     * 'create' task.
     * @param copyObj the oracle.sysman.emSDK.admObj.BaseAdminObject object, from which 
     * this instance needs to initialize itself.
     */
    protected void initializeCreating(BaseAdminObject copyObj)
    {
        if(s_log.isDebugEnabled()) {
                          s_log.debug("AliasAdminObject.initializeCreating IN ");
        }

        // The base class initializes first. The original attributes are then replaced by a clone,
        // so this copy does not share an attributes instance with copyObj.
        super.initializeCreating(copyObj);

        // Create base BaseAttributes clone.
        BaseAttributes curr = copyObj.getOriginalBaseAttributes();
        setOriginalBaseAttributes((BaseAttributes)curr.clone());

        if(s_log.isDebugEnabled()) {
                  s_log.debug("AliasAdminObject.initializeCreating OUT ");
        }
    }


    protected void initCreating()
    {
        if(s_log.isDebugEnabled()) {
                 s_log.debug("AliasAdminObject.initCreating IN ");
        }
        // Any failure here is only logged at debug level and swallowed. The original attributes
        // are then left as they were.
        try {
	        if(s_log.isDebugEnabled()) {
	                	s_log.debug("initializing attribute...");
	        }

	        AliasAttributes attrNetService = (AliasAttributes)getCurrentAttributes();

	        if(s_log.isDebugEnabled()) {
	                 s_log.debug("attrNetService.initCreating called");
	        }

	        Services services = (Services)getContext().getContextAttribute("SERVICES");

	        // The blank create state is set up before cloning, so the original snapshot matches
	        // the untouched form.
	        attrNetService.initializeCreate();
	                
	        // initialize the original base attributess.
	        setOriginalAttributes((Attributes)attrNetService.clone());

        }catch (Exception e) {
                 if(s_log.isDebugEnabled()) {
                 		s_log.debug("Exception "+ e.getMessage());
                 }
        }

        if(s_log.isDebugEnabled()) {
                 s_log.debug("AliasAdminObject.initCreating OUT");
        }
    }

    /**
     * Initializes this class based on the supplied Attributes object.
     * @param attribute the Attributes object which either represents a loaded data or the 
     * data to be persisted.
     * @throws oracle.sysman.emSDK.admObj.AdminObjectException if there is a problem in 
     * initialization.
     */
    public void initialize(Attributes attribute) throws AdminObjectException
    {
        if(s_log.isDebugEnabled()){
                s_log.debug("AliasAdminObject.initialize IN : name-->" + attribute.name);
        }

        try {            
                if(s_log.isDebugEnabled()) {
                	s_log.debug("initializing attribute...");
                }


                 //Get the existing netservice object from the services data store
                Services services = (Services)getContext().getContextAttribute("SERVICES");

                // The lookup uses attribute.name. The attribute must be an AliasAttributes, or the
                // cast below fails.
                NetObject netObject = services.getServiceObject(attribute.name);

                if(s_log.isDebugEnabled()) {
                        s_log.debug("netObject =" + netObject);
                }

                AliasAttributes attrNetService = (AliasAttributes)attribute;

                if(s_log.isDebugEnabled()){
                                s_log.debug("attrNetService.initialize called");
                }

                attrNetService.initialize( netObject );

        }
        catch (Exception e)
        {
                if(s_log.isDebugEnabled()){
                                s_log.debug("Exception "+e.getMessage());
                }
                // Every failure, including a failed cast, leaves as an AdminObjectException that
                // carries only the message.
                throw new AdminObjectException(e.getMessage());
        }

        if(s_log.isDebugEnabled()){
                   s_log.debug("AliasAdminObject.initialize OUT");
        }
    }

    /**
     * Gets called by the base class to get the page title. This can be used by the 
     * subclass to compute and supply a dynamic title.
     * @return the page title as String
     */
    public String getTitle()
    {
        String args[] = new String[1];
        args[0] = getHeader();// get the right message
    // The header fills {0} of TITLE. This bundle is loaded with the default locale, while
    // getHeader uses getLocale().
    return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"),args);
    }


    /**
     * Gets called by the base class to get the page header. This can be used by the 
     * subclass to compute and supply a dynamic header.
     * @return the page header as String
     */
    public String getHeader()
    {
    ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(),
                                                     getLocale());
    String text="";
        // Create mode shows a fixed header. Edit mode fills {0} of ALIAS_HDR_EDIT with the alias
        // name, so a name "sales" appears in place of {0}.
        if(isCreating())
        {
                text = rb.getString("ALIAS_HDR_CREATE");
        }
        else
        {
                MessageFormat msgFmt = new MessageFormat(rb.getString("ALIAS_HDR_EDIT"));
                Object args[] = {getName()};
                text = msgFmt.format(args);
        }
        return text;
    }

    /**
     * Gets called by the base class to commit the changes, performed by it, to the data store. 
     * @param ioHandler the IO Handler object, which performs the task of changing the 
     * Attributes object to the actual data as required by the business logic.
     * @throws oracle.sysman.emSDK.admObj.AdminObjectException if there is a problem during commit.
     */
    public void commit(WebIOHandler ioHandler) throws AdminObjectException
    {
        // This is read before super.commit runs and is used afterwards to choose between adding
        // and replacing.
        boolean bCreating = isCreating();

        if(s_log.isDebugEnabled())
        {
                s_log.debug("In AliasAdminObject.commit: for isCreating=" +
                        bCreating);
        }

        // higher level implementatins...
        super.commit(ioHandler);

        try
        {
                AliasAttributes netServiceAttr = (AliasAttributes)getCurrentAttributes();
                Services services = (Services)getContext().getContextAttribute("SERVICES");

                // getAlias builds a fresh ServiceAlias on each call, so this one instance is both
                // stored and saved.
                ServiceAlias serviceAlias    = netServiceAttr.getAlias();

                if(s_log.isDebugEnabled())
                        s_log.debug("Setting net service:=" +
                                                    serviceAlias.getName());

                // Creating adds a new entry. Editing replaces the existing entry with the same
                // name.
                if(bCreating)
                {
                    services.add(serviceAlias);
                }
                else
                {
                    services.setServiceObject(serviceAlias);
                }

                if(s_log.isDebugEnabled())
                    s_log.debug("Saving net service:=" + serviceAlias);


                // The alias is saved by name, so it must already be placed in services above.
                services.saveService(ioHandler, serviceAlias.getName());
                if(s_log.isDebugEnabled())
                        s_log.debug("Saved net service:=" + serviceAlias);
        }
        catch (Exception e)
        {
                if(s_log.isDebugEnabled())
                        s_log.debug("In AliasAdminObject.commit:=exception =" +
                                        e.getMessage());
                throw new AdminObjectException(e.getMessage());
        }
    }

    public String getOracleContext()
    {
	// These accessors keep no state of their own; they read and write the current attributes.
	return ((AliasAttributes)getCurrentAttributes()).getOracleContextDN();
    }

    public void setOracleContext(String value)
    {
	((AliasAttributes)getCurrentAttributes()).setOracleContextDN(value);
    }

    public String[] getOracleContexts()
    {
		Services services = (Services)getContext().getContextAttribute("SERVICES");
		return services.getSearchObject().getContexts();
    }

    public String getAliasedName()
    {
		return ((AliasAttributes)getCurrentAttributes()).getAliasedName();
    }

    public void setAliasedName(String value)
    {
		((AliasAttributes)getCurrentAttributes()).setAliasedName(value);
    }

    public String[] getAliasedNames()
    {
		Services services = (Services)getContext().getContextAttribute("SERVICES");

		// The list depends on the current context and is cached per context inside the attributes.
		return ((AliasAttributes)getCurrentAttributes()).getAliasedNames(services.getDataStore());
    }

	/**
	 * This picks the first name available under the current context, or an empty string when there
	 * is none.
	 */
	public void resetAliasesName()
	{
		String[] names = getAliasedNames();
		if(names.length > 0)
		{
			setAliasedName(names[0]);
		} else
		{
			setAliasedName("");
		}

	}

	/**
	 * validates the Attributes
	 * @param errors - the container to store the error string
	 */
	public void validate(Hashtable errors)
	{
	 	if(s_log.isDebugEnabled()){
	           	s_log.debug("AliasAdminObject.validate IN");
	        }
        	ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(),getLocale());

		// validate service name
		String name  = getName();
	   	// A blank or whitespace-only name fails. Errors are keyed by field name.
	   	if (name == null || name.trim().length()==0)
	   	{
	     		errors.put("ALIAS_NAME",rb.getString("NO_NAME"));
	   	}
		// in case of create mode check with data store if the name is already taken.
		else if (isCreating())
		{
                        Services services = (Services)getContext().getContextAttribute("SERVICES");

			// Uniqueness is checked only when creating, since an edited alias keeps its existing
			// name.
			if(services.exists(name))
			{
			        // if so return error...
				String args[]= new String[1];
				args[0] = name;
                        // NAME_ALREADY_EXISTS receives the taken name as {0}.
                        String msg = MessageFormat.format(ResourceBundle.getBundle(NetMsg.class.getName(),getLocale()).getString("NAME_ALREADY_EXISTS"),args);
				errors.put("ALIAS_NAME",msg);
			}
		}

		// validate refd service name
		name  = getAliasedName();
	   	// Each field is checked independently, so a single pass reports every failing field
	   	// together.
	   	if (name == null || name.trim().length()==0)
	   	{
	     		errors.put("REF_SERVICE_NAME",rb.getString("NO_NAME"));
	   	}

		// validate oracle context
		name = getOracleContext();
		if(name == null || name.trim().length() == 0)
		{
			errors.put("ORACLE_CONTEXT",rb.getString("NO_NAME"));
		}

	        if(s_log.isDebugEnabled()){
                        s_log.debug("AliasAdminObject.validate OUT: errors.isEmpty()=" + errors.isEmpty());
	        }
	}

}
