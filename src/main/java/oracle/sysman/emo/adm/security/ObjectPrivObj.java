package oracle.sysman.emo.adm.security;

/******************************************************************************
***  CLASS TO HOLD BASIC INFORMATION REQUIRED TO SPECIFY A DATABASE
***     OBJECT FOR OBJECT PRIVILEGES:
***
***     - Name of the schema
***     - Name of the object
***
***     -- If it's Column object, Column level privilege can be also granted
***     -- for chosen column in chosen table in chosen schema
***     e.g. 
***       When privilege is granted for SYS schema,
***             schemaName = SYS
***             objectName = ""
***             columnName = ""
***
***       When privilege is granted for employees table in HR schema,
***             schemaName = HR
***             objectName = employees
***             columnName = ""
***
***       When privilege is granted for department_name colum in employees table
***       in HR schema
***             schemaName = HR
***             objectName = employees
***             columnName = department_name
******************************************************************************/

public class ObjectPrivObj
{
    public String  schemaName;
    public String  objectName;
    public String  columnName;

    public boolean isSelected;


    public String toString()
    {
        String str = "";

        if( schemaName != null && !schemaName.equals("") )
           str += schemaName;

        if( objectName != null && !objectName.equals("") )
        {
            if( str.equals("") )
                str += objectName;
            else
                str += "." + objectName;
        }

        if( columnName != null && !columnName.equals("") )
        {
            if( str.equals("") )
                str += columnName;
            else
                str += "." + columnName;
        }

        return str;
    }
}
