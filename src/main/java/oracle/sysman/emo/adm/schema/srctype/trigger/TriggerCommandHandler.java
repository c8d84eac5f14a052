package oracle.sysman.emo.adm.schema.srctype.trigger;

import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 * Command handler for Trigger: the schema object commands (compile, create like, synonyms, DDL,
 * dependencies) as SchemaObjectCommandHandler runs them.
 */
public class TriggerCommandHandler extends SchemaObjectCommandHandler
{
	private static TriggerCommandHandler s_triggerCommandHandler = null;

	/**
	 * Private so that instances come only from getInstance.
	 */
	private TriggerCommandHandler()
	{
	}

	public static TriggerCommandHandler getInstance()
	{
		if (s_triggerCommandHandler == null)
		{
			s_triggerCommandHandler = new TriggerCommandHandler();
		}
		return s_triggerCommandHandler;
	}
}
