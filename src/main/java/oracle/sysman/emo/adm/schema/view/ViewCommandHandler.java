/*
 * Provides one lazily created, shared ViewCommandHandler; the private constructor leaves
 * getInstance as the only way to get it.
 */
package oracle.sysman.emo.adm.schema.view;

import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

public class ViewCommandHandler extends SchemaObjectCommandHandler
{
	private static ViewCommandHandler s_viewCommandHandler = null;
	
	private ViewCommandHandler()
	{

	}
	
	public static ViewCommandHandler getInstance()
	{
		if(s_viewCommandHandler == null)
			s_viewCommandHandler = new ViewCommandHandler();
		return s_viewCommandHandler;
	}
}
