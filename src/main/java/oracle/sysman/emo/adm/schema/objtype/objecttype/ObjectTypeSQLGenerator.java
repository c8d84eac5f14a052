package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;

/**
 * ObjectTypeSQLGenerator : ObjectTypeSQLGenerator is a class which
 * generates SQL for the ObjectType class.
 */
public class ObjectTypeSQLGenerator extends DBObjectSQLGenerator
{
    private static ObjectTypeSQLGenerator s_instance = null;

    public static ObjectTypeSQLGenerator getInstance()
    {
        if ( s_instance == null )
            {
                s_instance = new ObjectTypeSQLGenerator();
            }
        return s_instance;
    }

    /**
     * Builds the DROP statement from ObjectTypeDrop; the bindings must stay in the order of its
     * two %s placeholders, schema first and then type name.
     */
    private String getDropSQL( BaseAdminObject object )
        {
            String sql = ObjectTypeSQLList.ObjectTypeDrop;
            ObjectType obj = (ObjectType) object;

            String[] bindings = new String[2];
            bindings[0] = BeanUtils.addQuotes( obj.getAttrSchemaName() );
            bindings[1] = BeanUtils.addQuotes( obj.getAttrObjectName() );

            return doSubs( sql, bindings );
        }

    /**
     * Always returns a one-element vector holding the DROP statement.
     */
    public Vector getDropSQLs( DBObject object )
    {
        Vector v = new Vector( 1 );
        v.addElement( getDropSQL( object ) );

        return v;
    }

    /**
     * Returns null, not an empty vector, when the type has neither attributes nor methods.
     * Otherwise the spec statement comes first and the body statement follows only if the body was
     * modified, because the body needs the spec.
     */
    public Vector getCreateSQLs( BaseAdminObject object )
    {
        Vector v = new Vector( 2 );
        ObjectType obj = (ObjectType) object;
        String sql =
            "CREATE TYPE " +
            BeanUtils.addQuotes( obj.getAttrSchemaName() ) + "." +
            BeanUtils.addQuotes( obj.getAttrObjectName() ) + " ";

        if ( isTypeIncomplete( obj ) )
            return null;

        // AS OBJECT is required
        sql = sql + "AS OBJECT ( ";

        // Attributes if they exist are added to spec
        sql = sql + this.getAttributesSQL( obj );

        // Methods if they exist are added to spec
        if ( (obj.getMethList().size() > 0 ) && (obj.getAttrList().size() > 0 ) )
            sql = sql  + ",";
        else
            sql = sql + " ";
        // The comma above separates attributes from methods only when both lists are non-empty.
        // For example, one attribute and one method give "a NUMBER,MEMBER FUNCTION ...".
        sql = sql + getMethodsSQL( obj );

        // Pragmas if they exist are added to create spec
        if ( ( (obj.getMethList().size() > 0 ) || (obj.getAttrList().size() > 0 ) ) &&
             ( obj.getBDefPragmaWNDS() || obj.getBDefPragmaWNPS() ||
               obj.getBDefPragmaRNDS() || obj.getBDefPragmaRNPS() ) )
            sql = sql + ",";
        else
            sql = sql + " ";
        sql = sql + getPragmaSQL( obj );

        // END PARENS
        sql = sql + " )";

        // Each vector element is a separate statement with no trailing semicolon.
        v.addElement( sql );
        
        if ( obj.isTypeBodyModified() )
        {
            // add sql for type body
            v.addElement( getTypeBodySQLString( obj ) );
        }

        return v;
    }

    /**
     * Returns null when neither spec nor body changed, and only the body statement when just the
     * body changed. Otherwise the CREATE OR REPLACE spec statement is first, followed by the body
     * if it changed.
     */
    public Vector getEditSQLs( BaseAdminObject object )
    {
        Vector v = new Vector( 2 );
        ObjectType obj = (ObjectType) object;

        if ( !obj.isTypeSpecModified() && !obj.isTypeBodyModified() )
            return null;
        
        if ( !obj.isTypeSpecModified() && obj.isTypeBodyModified() )
        {
            // just modify body
            v.addElement( getTypeBodySQLString( obj ) );
            return v;
        }
        String sql =
            "CREATE OR REPLACE TYPE " +
            BeanUtils.addQuotes( obj.getAttrSchemaName() ) + "." +
            BeanUtils.addQuotes( obj.getAttrObjectName() ) + " " + "AS OBJECT ( ";

        // Attributes if they exist are added to spec
        sql = sql + this.getAttributesSQL( obj );

        // Methods if they exist are added to spec
        if ( (obj.getMethList().size() > 0 ) && (obj.getAttrList().size() > 0 ) )
            sql = sql  + ",";
        else
            sql = sql + " ";
        sql = sql + getMethodsSQL( obj );

        // Pragmas if they exist are added to create spec
        if ( ( (obj.getMethList().size() > 0 ) || (obj.getAttrList().size() > 0 ) ) &&
             ( obj.getBDefPragmaWNDS() || obj.getBDefPragmaWNPS() ||
               obj.getBDefPragmaRNDS() || obj.getBDefPragmaRNPS() ) )
            sql = sql + ",";
        else
            sql = sql + " ";
        sql = sql + getPragmaSQL( obj );

        // END PARENS
        sql = sql + " )";

        v.addElement( sql );
        
        if ( obj.isTypeBodyModified() )
        {
            // add sql for type body
            v.addElement( getTypeBodySQLString( obj ) );
        }

        return v;
    }

    /**
     * Single-string form: spec and body are joined with ";\n", so whoever runs it must treat it as
     * a script, not one statement.
     */
    public String getCreateSQL( BaseAdminObject object )
    {
        ObjectType obj = (ObjectType) object;
        String sql =
            "CREATE TYPE " +
            BeanUtils.addQuotes( obj.getAttrSchemaName() ) + "." +
            BeanUtils.addQuotes( obj.getAttrObjectName() ) + " ";

        // A type with no attributes and no methods yields only the CREATE TYPE prefix with schema
        // and name, Oracle's incomplete type declaration form.
        if ( isTypeIncomplete( obj ) )
            return sql;

        // AS OBJECT is required
        sql = sql +  "AS OBJECT ( ";

        // Attributes if they exist are added to spec
        sql = sql + this.getAttributesSQL( obj );

        // Methods if they exist are added to spec
        if ( (obj.getMethList().size() > 0 ) && (obj.getAttrList().size() > 0 ) )
            sql = sql  + ",";
        else
            sql = sql + " ";
        sql = sql + getMethodsSQL( obj );

        // Pragmas if they exist are added to create spec
        if ( ( (obj.getMethList().size() > 0 ) || (obj.getAttrList().size() > 0 ) ) &&
             ( obj.getBDefPragmaWNDS() || obj.getBDefPragmaWNPS() ||
               obj.getBDefPragmaRNDS() || obj.getBDefPragmaRNPS() ) )
            sql = sql + ",";
        else
            sql = sql + " ";
        sql = sql + getPragmaSQL( obj );

        // END PARENS
        sql = sql + " )";

        // The ";\n" ends the spec statement before the body statement starts.
        if ( obj.isTypeBodyModified() )
        {
            // add sql for type body
            sql = sql + ";\n" + getTypeBodySQLString( obj );
        }

        return sql;
    }

    /**
     * Returns "" when nothing changed and only the body statement when just the body changed.
     * Otherwise it returns the spec, plus the body if that was modified.
     */
    public String getEditSQL( BaseAdminObject object )
    {
        ObjectType obj = (ObjectType) object;

        if ( !obj.isTypeSpecModified() && !obj.isTypeBodyModified() )
            return "";
        
        if ( !obj.isTypeSpecModified() && obj.isTypeBodyModified() )
        {
            // just modify body
            return getTypeBodySQLString( obj );
        }

        String sql =
            "CREATE OR REPLACE TYPE " +
            BeanUtils.addQuotes( obj.getAttrSchemaName() ) + "." +
            BeanUtils.addQuotes( obj.getAttrObjectName() ) + " "
            + "AS OBJECT ( ";

        // Attributes if they exist are added to create spec
        sql = sql + this.getAttributesSQL( obj );

        // Methods if they exist are added to create spec
        if ( (obj.getMethList().size() > 0 ) && (obj.getAttrList().size() > 0 ) )
            sql = sql  + ",";
        else
            sql = sql + " ";
        sql = sql + getMethodsSQL( obj );

        // Pragmas if they exist are added to create spec
        if ( ( (obj.getMethList().size() > 0 ) || (obj.getAttrList().size() > 0 ) ) &&
             ( obj.getBDefPragmaWNDS() || obj.getBDefPragmaWNPS() ||
               obj.getBDefPragmaRNDS() || obj.getBDefPragmaRNPS() ) )
            sql = sql + ",";
        else
            sql = sql + " ";
        sql = sql + getPragmaSQL( obj );

        // END PARENS
        sql = sql + " )";
        
        if ( obj.isTypeBodyModified() )
        {
            // if the body has been modified then add the sql to modify the body
            sql = sql + ";\n" + getTypeBodySQLString( obj );
        }

        return sql;
    }

    // getAttributesSQL
    //
    private String getAttributesSQL( ObjectType obj )
        {
            String theSQL = "";
            boolean bFirstAttr = true;

            Enumeration enumeration = obj.getAttrList().elements();
            {
                while ( enumeration.hasMoreElements() )
                    {
                        OTAttr currAttr  = (OTAttr) enumeration.nextElement();

                        // See if we need a "," on the previous attribute declaration
                        if ( bFirstAttr )
                            {
                                bFirstAttr = false;
                            }
                        else
                            {
                                theSQL = theSQL + ", ";
                            }

                        theSQL = theSQL + currAttr.name;
                        theSQL = theSQL + " "; // attribute name

                        // Check if this is a predefined type
                        if ( TypeUtils.isPredefinedObjectType( currAttr.typeName ) )
                            {
                                theSQL = theSQL +  currAttr.typeName;
                                // Precision is used only together with a length. For example,
                                // NUMBER with length 10 and precision 2 gives "NUMBER(10, 2)", and
                                // length 10 alone gives "NUMBER(10)".
                                if ( !currAttr.typeLength.equals( "" ) ) // length specified
                                    {
                                        if ( currAttr.typePrecision.equals( "" ) )
                                            {
                                                theSQL = theSQL + "(" + currAttr.typeLength + ")";
                                            }
                                        else
                                            theSQL = theSQL + "(" + currAttr.typeLength + ", " + currAttr.typePrecision + ")";
                                    }
                            }
                        else   // user defined types
                            {
                                // Any non-empty typeRef is written as is, unlike parameters and
                                // return types, where only exactly "REF" is written.
                                if ( ! currAttr.typeRef.equals( "" ) )
                                    theSQL = theSQL + currAttr.typeRef + " ";

                                if ( ! currAttr.typeSchema.equals( "" ) )
                                    theSQL = theSQL + BeanUtils.prepForDisplay( currAttr.typeSchema ) + ".";

                                theSQL = theSQL + BeanUtils.prepForDisplay( currAttr.typeName );

                            }  // END  user defined type
                    }    // while ( enumeration.hasMoreElements() )

            }
            return theSQL;
        } // END getAttributes

    // getMethodsSQL
    //
    private String getMethodsSQL( ObjectType obj )
        {
            boolean bFirstMeth = true;
            String theSQL = "";

            Enumeration enumeration = obj.getMethList().elements();
            {
                while ( enumeration.hasMoreElements() )
                    {
                        OTMeth currMeth  = (OTMeth) enumeration.nextElement();

                        // See if we need a "," on the previous method declaration
                        if ( bFirstMeth )
                            {
                                bFirstMeth = false;
                            }
                        else
                            {
                                theSQL = theSQL + ", ";
                            }

                        //
                        // Method Info
                        //
                        if ( currMeth.methType.equals( "MAP" ) )
                            theSQL = theSQL + "MAP ";
                        else if ( currMeth.methType.equals( "ORDER" ) )
                            theSQL = theSQL + "ORDER ";

                        if ( currMeth.methType.equals( "PROCEDURE" ) )
                            theSQL = theSQL + "MEMBER PROCEDURE ";
                        else
                            theSQL = theSQL + "MEMBER FUNCTION ";

                        theSQL = theSQL + currMeth.name + " ";

                        //
                        // Parameter Info
                        //
                        if ( currMeth.paramList.size() > 0 )
                            theSQL = theSQL + "(";

                        // Parameters if they exist are added to create definition
                        boolean bFirstParam = true;
                        // Each parameter renders as name, direction and type, for example "p IN
                        // NUMBER". The surrounding parentheses are written only when at least one
                        // parameter exists.
                        for ( int i = 0; i < currMeth.paramList.size(); i++ )
                            {
                                // See if we need a "," on the previous param declaration
                                if ( bFirstParam )
                                    {
                                        bFirstParam = false;
                                    }
                                else
                                    {
                                        theSQL = theSQL + ", ";
                                    }

                                theSQL = theSQL + ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).name + " ";    // argument/parameter name
                                // direction is written as stored, so it must already be a valid
                                // parameter mode.
                                theSQL = theSQL + ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).direction + " ";  // IN or OUT or both

                                // Check if this is a predefined type
                                if ( TypeUtils.isPredefinedObjectType( ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).typeName ) )
                                    {
                                        theSQL = theSQL +  ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).typeName;
                                    }
                                else   // user defined types
                                    {
                                        if ( ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).typeRef.equals( "REF" ) )
                                            theSQL = theSQL + ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).typeRef + " ";

                                        if ( ! ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).typeSchema.equals( "" ) )
                                            {
                                                theSQL = theSQL + BeanUtils.prepForDisplay( ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).typeSchema ) + ".";
                                                theSQL = theSQL + BeanUtils.prepForDisplay( ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).typeName );
                                            }
                                        else
                                            {
                                                theSQL = theSQL + ( (OTMethParameter) currMeth.paramList.elementAt( i ) ).typeName;
                                            }

                                    }  // END  user defined type

                            }  // for parameters

                        // The trailing space keeps RETURN from touching the closing parenthesis.
                        if ( currMeth.paramList.size() > 0 )
                            theSQL = theSQL + ")" + " ";

                        // Only added to function methods (not procedures)
                        if ( !currMeth.methType.equals( "PROCEDURE" ) )
                            {
                                // Add the method return definition since this is not a procedure
                                theSQL = theSQL + "RETURN ";

                                // Check if this is a predefined type
                                if ( TypeUtils.isPredefinedObjectType( currMeth.retTypeName ) )
                                    {
                                        theSQL = theSQL +  currMeth.retTypeName;
                                    }
                                else  // userdefinedtype
                                    {
                                        if ( currMeth.retTypeRef.equals( "REF" ) )
                                            theSQL = theSQL + currMeth.retTypeRef + " ";

                                        if ( ! currMeth.retTypeSchema.equals( "" ) )
                                            theSQL = theSQL + BeanUtils.prepForDisplay( currMeth.retTypeSchema ) + ".";

                                        theSQL = theSQL + BeanUtils.prepForDisplay( currMeth.retTypeName ) + " ";
                                    }
                            } // END for the function method

                        // Add the method's pragma information
                        if ( currMeth.bPragmaWNDS || currMeth.bPragmaWNPS
                             || currMeth.bPragmaRNDS || currMeth.bPragmaRNPS )
                            {
                                theSQL = theSQL + ", PRAGMA RESTRICT_REFERENCES ";
                                theSQL = theSQL + "(" + currMeth.name;
                                theSQL = theSQL + ( currMeth.bPragmaWNDS ? ",WNDS" : "" );
                                theSQL = theSQL + ( currMeth.bPragmaWNPS ? ",WNPS" : "" );
                                theSQL = theSQL + ( currMeth.bPragmaRNDS ? ",RNDS" : "" );
                                theSQL = theSQL + ( currMeth.bPragmaRNPS ? ",RNPS" : "" );
                                theSQL = theSQL + ")";
                            }

                    }    // while ( enumeration.hasMoreElements() )

            }
            return theSQL;
        } // END getMethods

    // getPragmaSQL
    //
    private String getPragmaSQL( ObjectType obj )
        {
            // note: The default purity pragmas are optional.
            //   An empty string is returned when none is set.
            String theSQL = "";

            // The result starts with a space and is "" when no default flag is set. Callers add
            // the separating comma themselves.
            if ( obj.getBDefPragmaWNDS() || obj.getBDefPragmaWNPS() ||
                 obj.getBDefPragmaRNDS() || obj.getBDefPragmaRNPS() )
                {
                    theSQL = theSQL + " PRAGMA RESTRICT_REFERENCES ";
                    theSQL = theSQL + "(DEFAULT";
                    theSQL = theSQL + ( obj.getBDefPragmaWNDS() ? ",WNDS" : "" );
                    theSQL = theSQL + ( obj.getBDefPragmaWNPS() ? ",WNPS" : "" );
                    theSQL = theSQL + ( obj.getBDefPragmaRNDS() ? ",RNDS" : "" );
                    theSQL = theSQL + ( obj.getBDefPragmaRNPS() ? ",RNPS" : "" );
                    theSQL = theSQL + ")";
                }

            return theSQL;
        }  // END getPragmas

    /**
     *  Create or replace the body.
     */
    private String getTypeBodySQLString( ObjectType obj )
    {
        // getTypeBody() is placed as is between "is" and "end;", so it must hold only the member
        // bodies, without the header or final end.
        String subStr = "CREATE OR REPLACE TYPE BODY ";
        subStr += BeanUtils.addQuotes(obj.getAttrSchemaName());
        subStr += ".";
        subStr += BeanUtils.addQuotes(obj.getAttrObjectName());
        subStr += " is \n";
        subStr += obj.getTypeBody();
        subStr += "\nend;";
        return subStr;
    }


    /**
     *  Determines if a type is incomplete. An incomplete type
     *  is one which has no methods and no attributes.
     */
    public boolean isTypeIncomplete( ObjectType obj )
        {
            // check if type has no methods and no attributes.
            if ( obj.getMethList().size() == 0 && obj.getAttrList().size() == 0 )
                return true;
            else
                return false;
        }

}
