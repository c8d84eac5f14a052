/*
 * Builds the DDL text for creating, redefining and recompiling a view from a View object's
 * attributes. getCreateSQL assembles a CREATE statement from small clause builders. Each builder
 * returns either an empty string or a fragment ending in a space, so the fragments concatenate
 * directly in SQL order. getEditSQLs reuses that CREATE text whenever the view has changed, and
 * getCompileSQL fills the ALTER VIEW template held in ViewSQLList.
 */
package oracle.sysman.emo.adm.schema.view;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class ViewSQLGenerator extends DBObjectSQLGenerator
{

    /**
     * dbVersion is not consulted; every call returns a fresh generator.
     */
    public static ViewSQLGenerator getSQLGenerator(String dbVersion)
    {
        return new ViewSQLGenerator();
    }

    /**
     * get create statement for view
     */
    public String getCreateSQL(BaseAdminObject baseobject) {

        View view = (View)baseobject;

        String header       = "CREATE ";
        String replaceSQL   = getReplaceSQL(view);
        String forceSQL     = getForceSQL(view);

        String viewSQL      =  new StringBuffer("VIEW ").
                               append(BeanUtils.addQuotes(view.getAttrSchemaName())).
                               append(".").
                               append(BeanUtils.addQuotes(view.getName())).
                               append(" ").
                               toString();

        String objectSQL = "";
        if (view.isUseOID()) {
            objectSQL       =   getObjectSQL(view);
        }
        String aliasSQL = "";
        // Aliases and the OF clause never both appear: aliases are used whenever objectSQL came
        // out empty, either because isUseOID is false or because the type schema or name was
        // blank.
        if (objectSQL == null || objectSQL.equals("")) {
            aliasSQL        =   getAliasSQL(view);
        }
        String subquerySQL  =  new StringBuffer("AS ").
                               append(stripSemiColons(view.getQueryText())).
                               append(" ").
                               toString();
        String withSQL      =   getWithSQL(view);



        return new StringBuffer(header).
                    append(replaceSQL).
                    append(forceSQL).
                    append(viewSQL).
                    append(aliasSQL).
                    append(objectSQL).
                    append(subquerySQL).
                    append(withSQL).
                    toString();
    }

    /**
     * Removes every trailing semicolon, tested after trimming but cut one character at a time, so
     * whitespace after the last semicolon is cut too: "select 1 ; " becomes "select 1 ". A null
     * text throws NullPointerException.
     */
    private String stripSemiColons(String origText){
        String retValue = origText;
        while (retValue.trim().endsWith(";")){
            retValue = retValue.substring(0,retValue.length()-1);
        }
        return retValue;
    }

    private String getReplaceSQL(View view){
        String clause = "";
        // Any view not being created gets OR REPLACE, so the CREATE text that getEditSQLs returns
        // can redefine the existing view.
        if (view.isReplace() || !view.isCreating()) {
            clause = "OR REPLACE ";
        }
        return clause;
    }

    private String getForceSQL(View view){
        String clause = "";

        if (!view.isForce()){
          return clause;
        }
        return new StringBuffer(clause).
                   append("FORCE ").
                   toString();
    }

    private String getAliasSQL(View view) {
        String clause = "";

        String aliases = view.getAliases();

        if (aliases != null && !aliases.equals(""))
            clause = new StringBuffer("(")
                    .append(aliases)
                    .append(") ")
                    .toString();
        return clause;
    }

    private String getObjectSQL(View view) {
        String objectClause = "";

        String objectTypeSchema = view.getAttrObjectTypeSchema();
        String objectTypeName = view.getAttrObjectTypeName();

        if (objectTypeSchema != null && !objectTypeSchema.equals("")
                && objectTypeName != null && !objectTypeName.equals("")) {
            objectClause = new StringBuffer(objectClause)
                    .append("OF ").append(
                            BeanUtils.addQuotes(objectTypeSchema)).append(".")
                    .append(BeanUtils.addQuotes(objectTypeName)).append(" ")
                    .append(getOIDSQL(view)).toString();
        }
        return objectClause;
    }

    private String getOIDSQL(View view) {
        if (!view.isUseOID()) {
            return "";
        }

        String oidClause = "";
        if (view.isObjectIDDefault()) {
            oidClause = "WITH OBJECT OID DEFAULT ";
        } else {
            Vector oidAttr = view.getObjectIDAttrList();
            // A null or empty list gives no OID clause; the loop appends all but the last
            // attribute with a comma and the last closes the list, so [A, B] gives "WITH OBJECT
            // OID (A,B) ".
            if (oidAttr != null && oidAttr.size() > 0) {
                oidClause = "WITH OBJECT OID (";
                int size = oidAttr.size();
                for (int i = 0; i < size - 1; i++) {
                    oidClause = new StringBuffer(oidClause).append(
                            (String) oidAttr.elementAt(i)).append(",")
                            .toString();
                }
                oidClause = new StringBuffer(oidClause).append(
                        (String) oidAttr.elementAt(size - 1)).append(") ")
                        .toString();
            }
        }

        return oidClause;
    }

    private String getWithSQL(View view){
        String clause  = "";

        // Nothing is written unless isRestriction is set; READ ONLY wins when both flags are on,
        // and a named constraint is added only to CHECK OPTION, e.g. C1 gives "WITH CHECK OPTION
        // CONSTRAINT C1".
        if (view.isRestriction()) {
          if (view.isReadOnly()){
            clause = "WITH READ ONLY ";
          }
          else if (view.isWithCheckOption()){
            clause = "WITH CHECK OPTION ";
            String constraint = view.getConstraint();
            if (constraint != null && !constraint.equals(""))
                clause =
                        new StringBuffer(clause).append("CONSTRAINT ").append(
                                constraint).toString();
          }
        }
        return clause;
    }

    public Vector getEditSQLs(BaseAdminObject baseobject){
        Vector v = new Vector(1);

        View view = (View)baseobject;

        // The vector always holds exactly one element; an unchanged view yields an empty string
        // rather than an empty vector.
        if (!view.isObjectChanged()){
            v.addElement("");
        }
        else{
            // add recreate statement
            v.addElement(getCreateSQL(baseobject));
        }

        return v;
    }

    public Vector getDropSQLs(DBObject baseobject){
        return null;
    }

    public String getCompileSQL(BaseAdminObject baseobject)
    {
        View obj = (View)baseobject;
        // Schema first, then view name, in the order of the two %s slots of
        // ViewSQLList.ViewCompile.
        String[] bindings = new String[2];

        bindings[0] = BeanUtils.addQuotes(obj.getAttrSchemaName());
        bindings[1] = BeanUtils.addQuotes(obj.getName());

        return doSubs(ViewSQLList.ViewCompile,bindings);
    }
}
