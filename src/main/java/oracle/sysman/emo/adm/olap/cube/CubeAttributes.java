/*
 * Carries the settings used to create a cube as a plain mutable holder: a name kept in the field
 * inherited from SchemaAttributes, a CubeGeneralProperty, and a list of operator functions. Each
 * getter returns what the matching setter last stored, or null if nothing was set. Nothing is
 * copied or checked, so callers share the objects they pass in.
 */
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

	private static final Category s_log = Category.getInstance(CubeAttributes.class.getName());
	/**
	 * Stays null until setGeneralProperty is called, and getGeneralProperty hands it back
	 * unchanged.
	 */
	private CubeGeneralProperty propertyGeneral = null;
	/**
	 * Refers to the caller's own list rather than a copy, so edits the caller makes after
	 * setOperatorFunction show through getOperatorFunction.
	 */
	private ArrayList alOperatorFunction = null;
	

   /***********************************************************************************
	*	Constructor
	***********************************************************************************/

	public CubeAttributes(){};


   /***********************************************************************************
	*	getname. 
	***********************************************************************************/
	public String getName(){
		// name is not declared here, so it is the field inherited from SchemaAttributes; setName
		// writes that same field.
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
		this.alOperatorFunction = operatorFunctionData;
	}

	/**
	 * Returns null when setOperatorFunction was never called, so callers must check before
	 * iterating.
	 */
	public ArrayList getOperatorFunction()
	{ 
		return this.alOperatorFunction;
	}
}
