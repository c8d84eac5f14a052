package oracle.sysman.emo.net.config;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;

import org.apache.log4j.Category;

/**
 * Base for network configuration admin objects. It keeps the user's locale, an optional URL prefix
 * and the registered child components that commit together with this object.
 */
public abstract class NetworkObject extends AdminObject implements Validation {

    private static final Category s_log = Category.getInstance("emo.net");

    // Locale to use for message lookup
    private Locale m_locale = null;

    // List for child objects
    private Vector m_children = new Vector();

    // Default Controller name
    private String m_defaultControllerURL = null;

    private String m_urlPrefix = null;

    // initialize values specific to mode in which we are running
    public void initialize() throws AdminObjectException {

        if (s_log.isDebugEnabled()) {
          s_log.debug("NetworkObject.initialize IN");
        }

        // Runs at most once per object. Editing fills the current attributes through the subclass
        // initializer. Creating calls initCreating and marks itself initialized. In any other
        // mode, or once initialized, nothing happens.
        if (isEditing() && !isInitialized()) {

          if (s_log.isDebugEnabled()) {
            s_log.debug("NetworkObject.initialize initilize EDITING");
          }

            getInitializer().initialize(getCurrentAttributes());
            super.initialize();
        }
        else if (isCreating() && !isInitialized()) {

          if (s_log.isDebugEnabled()) {
            s_log.debug("NetworkObject.initialize initilize CREATING");
          }

            initCreating();
            setInitialized(true);
        }

        if (s_log.isDebugEnabled()) {
          s_log.debug("NetworkObject.initialize IN");
        }

    }

    // Initialize values unique to creating new object
	protected void initCreating() {

	}

    // Subclasses initializers should implement this method
    // to provide the specif object initializer which knows
    // how to initialize the derived object's attributes
    public abstract NetObjectInitializer getInitializer();

    protected WebConfigContext getWebContext() {
		return (WebConfigContext)getContext().getContextAttribute("WEB_CONTEXT");

	}

    // Return the user's Locale
	public Locale getLocale() {

		// Resolved lazily and cached: first the context attribute keyed by the Locale class name,
		// then the JVM default. Later changes to the context are not seen unless setLocale is
		// called.
		if (m_locale == null) {
            m_locale = (Locale)getContext().getContextAttribute(Locale.class.getName());
            if (m_locale == null) {
                m_locale = Locale.getDefault();
            }
		}

        return m_locale;
   }

    // Set the user's Locale
    public void setLocale(Locale l) {
        // Passing null makes the next getLocale look the locale up again.
        m_locale = l;
    }

    // Commit changes to name space specific AdminObjAttribute copies,
    // then let the containees commit and save the current attributes.
    public void commit(WebIOHandler ioHandler) throws AdminObjectException {

      // Commit our common Attributes
      super.commit();

      // Let all our Containees commit their values
        Vector objects = getContainees();
        // Order: own attributes commit first, then every child's pseudoCommit, then the save. The
        // cast holds because register only accepts ComponentNetworkObject.
        int num = objects.size();
        for (int i=0; i<num; i++) {
          ComponentNetworkObject m = (ComponentNetworkObject) objects.elementAt(i);
            m.pseudoCommit();
        }

        Attributes attrib = getCurrentAttributes();
        // Attributes of any other type are committed but never written to the configuration.
        if (attrib instanceof NetworkObjectAttributes) {
          ((NetworkObjectAttributes)getCurrentAttributes()).save(getWebContext().getConfig());
        }
    }

    public String getObjectName() {
        return getName();
    }

    public void setObjectName(String name) {
        setName(name);
    }

	public void validate(Hashtable errors) {
	}

    // Mutators & accessors: URLPrefx
    public void setURLPrefix(String urlPrefix) {
      m_urlPrefix = urlPrefix;
    }

    public String getURLPrefix() {
      return m_urlPrefix;
    }

    public String resolveURLPrefix(String url) {
      // Plain concatenation with no separator added. For example, prefix "/em/" and "page" give
      // "/em/page". A null prefix returns the url unchanged.
      if (m_urlPrefix!=null)
        return m_urlPrefix+url;
      else
        return url;
    }

    public void setDefaultControllerURL(String defaultControllerURL) {
        m_defaultControllerURL = defaultControllerURL;
    }

    public String getDefaultControllerURL() {
        return m_defaultControllerURL;
    }

    protected void register(ComponentNetworkObject obj) {
      // No duplicate check, so registering twice makes the child commit twice.
      m_children.addElement(obj);
    }

    protected void deregister(ComponentNetworkObject obj) {
      m_children.removeElement(obj);
    }

    /**
     * Returns the live list, not a copy.
     */
    protected Vector getContainees() {
      return m_children;
    }

}
