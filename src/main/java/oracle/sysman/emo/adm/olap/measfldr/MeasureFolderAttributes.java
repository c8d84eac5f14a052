package oracle.sysman.emo.adm.olap.measfldr;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

import org.apache.log4j.Category;

/**
 * This class is a value object holding attributes of measure folder.
 */
public class MeasureFolderAttributes extends SchemaAttributes
{
	public String getName()
	{
		return name;
	}

	/**
	 * name is the field inherited from SchemaAttributes.
	 */
	public void setName(String name)
	{
		this.name = name;
	}

    // Logger named after this class
    private static final Category s_log = Category.getInstance(MeasureFolderAttributes.class.getName());

}
