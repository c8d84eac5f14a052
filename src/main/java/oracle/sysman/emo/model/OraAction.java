package oracle.sysman.emo.model;

/**
 * An action of a module of a service, as set by the application and sampled by the active session
 * history.
 */
public class OraAction extends OraActionable
{
	OraAction(OraInstance instance, OraModule module, String name)
	{
		super(null, instance, null);
		m_module = module;
		m_name = name;
	}

	/** The keys of the module (service, module) followed by the action name. */
	public String[] getKey()
	{
		String[] moduleKey = m_module.getKey();
		String[] key = new String[moduleKey.length + 1];
		System.arraycopy(moduleKey, 0, key, 0, moduleKey.length);
		key[moduleKey.length] = m_name;
		return key;
	}

	public String getName()
	{
		return m_name;
	}

	public OraModule getModule()
	{
		return m_module;
	}

	protected OraModule m_module;
	protected String m_name;
}
