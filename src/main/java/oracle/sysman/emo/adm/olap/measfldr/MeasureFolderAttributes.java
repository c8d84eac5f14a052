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

    static Class measureFolderAttributesClass;
    // Logger named after this class, loaded by name
    private static final Category s_log = Category.getInstance((measureFolderAttributesClass == null ? (measureFolderAttributesClass = loadClass("oracle.sysman.emo.adm.olap.measfldr.MeasureFolderAttributes"))
            : measureFolderAttributesClass).getName());

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so a failure here stops the static
     * logger field from being set when this class is first used.
     */
    static Class loadClass(String className)
    {

        try {
        return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    
    }
}
