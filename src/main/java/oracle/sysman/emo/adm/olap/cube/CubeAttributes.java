package oracle.sysman.emo.adm.olap.cube;

import java.util.ArrayList;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

import org.apache.log4j.Category;

/**   
 * <b>Function:</b> This class contains all attributes for creating cube.
 * @see oracle.sysman.emo.adm.schema.SchemaAttributes
 * 
 **/
public class CubeAttributes extends SchemaAttributes
{

	/**
	 * The logger is named after this class. The Class object is looked up once and cached in
	 * cubeAttributesClass.
	 */
	private static final Category s_log = Category.getInstance((CubeAttributes.cubeAttributesClass == null ? (CubeAttributes.cubeAttributesClass = loadClass("oracle.sysman.emo.adm.olap.cube.CubeAttributes")): CubeAttributes.cubeAttributesClass).getName());
	private CubeGeneralProperty propertyGeneral = null;
	private ArrayList alOperatorFunction = null;
	/**
	 * This is set by the s_log initializer. It must keep having no initializer, or that value
	 * would be reset to null.
	 */
	static Class cubeAttributesClass;
	

   /***********************************************************************************
	*	Constructor
	***********************************************************************************/

	public CubeAttributes(){};


   /***********************************************************************************
	*	getname. 
	***********************************************************************************/
	public String getName(){
		// name is inherited from SchemaAttributes.
		return name;
	}//getname
	
   /***********************************************************************************
	*	setname. 
	*	@param name
	***********************************************************************************/
	public void setName(String name){
		this.name = name;
	}//setname
	
   /***********************************************************************************
	*	Get GeneralProperty for creating cube.
	*   @return  CubeGeneralProperty
	***********************************************************************************/
	public CubeGeneralProperty getGeneralProperty() 
	{
		// Returns null until setGeneralProperty is called.
		return this.propertyGeneral;
	}//getGeneralProperty

   /***********************************************************************************
	*	Set GeneralProperty for creating cube.
	*   @param cubeGeneralProperty
	***********************************************************************************/
	public void setGeneralProperty(CubeGeneralProperty cubeGeneralProperty) 
	{
		this.propertyGeneral = cubeGeneralProperty;
	}//setGeneralProperty


   /***********************************************************************************
	*  setOperatorFunction
	*  @param operatorFunctionData : ArrayList of db function names(String)
	***********************************************************************************/
	public void setOperatorFunction(ArrayList operatorFunctionData)
	{ 
		// The list is kept by reference, so later changes made by the caller show through.
		this.alOperatorFunction = operatorFunctionData;
	}

	/**
	 * Returns null until setOperatorFunction is called.
	 */
	public ArrayList getOperatorFunction()
	{ 
		return this.alOperatorFunction;
	}
	/**
	 * Lets the static logger initializer load a class without handling a checked exception.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
