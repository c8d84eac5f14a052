package oracle.sysman.emo.adm.olap.dimension;

import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 * Command handler for Dimension: the schema object commands as SchemaObjectCommandHandler runs
 * them.
 */
public class DimensionCommandHandler extends SchemaObjectCommandHandler
{
	private static DimensionCommandHandler s_dimensionCommandHandler = null;

	/**
	 * Private so that instances come only from getInstance.
	 */
	private DimensionCommandHandler()
	{
	}

	public static DimensionCommandHandler getInstance()
	{
		if (s_dimensionCommandHandler == null)
		{
			s_dimensionCommandHandler = new DimensionCommandHandler();
		}
		return s_dimensionCommandHandler;
	}
}
