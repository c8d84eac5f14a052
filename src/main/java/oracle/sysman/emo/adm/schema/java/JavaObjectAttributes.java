/*
 * Holds the editable state of one stored Java object: its source-or-class flag, its status and
 * timestamps from the database, load and compile options, its resolver list, the known schemas and
 * compile errors. Fields are package-private and are written directly by code in this package,
 * such as the initializer; a few flags also have accessors.
 */
package oracle.sysman.emo.adm.schema.java;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

public class JavaObjectAttributes extends SchemaAttributes implements Cloneable {
    int javaObjectType;
    String globalName = "";
    /**
     * Stays empty until initializeTypeStatusAndTime finds the object; initializeErrors fetches
     * errors only when this equals Invalid, ignoring case.
     */
    String status = "";
    boolean replace = false;
    boolean compile = true;
    boolean noForce = false;
    String created_ts = "";
    String last_ddl_ts = "";
    /**
     * The initializer's resolver parse clears this list and numbers the new entries from 0.
     */
    JavaResolverList resolvers = new JavaResolverList();
    Vector schemaList = new Vector();
    boolean schemaListInitialized = false;    // Tracks whether the schemaList vector is preloaded
    String generalOptions = "";
    String resolverOptions = "";
    Vector errors = new Vector();
    boolean isJavaSource = false;
    boolean m_bResolveOptions = false;
    String m_bResolveChoiceOption = "resolveAfter";
    boolean m_bForceLoadOption = false;
    boolean m_bGrantExecuteLoadOption;
    Vector m_availSchemasList = null;
    Vector m_selectSchemasList = null;
    boolean m_bSynonymOption = false;
    boolean m_bOtherOptionsLoadOption = false;
    String m_bOtherOptionsLoadOptionInput = "";

    boolean forceFiles = false;
    boolean grant = false;
    boolean synonym = false;
    boolean otherOptions = false;
    int resolveOptionsRB = 0;
    String otherOptionsText = "";
    String grantSchemas[];
    String files[];

    boolean resolversNeedRefresh = true;

    /**
     * Replaces only resolvers with a new JavaResolverList copy, whose ordinals are renumbered from
     * 1; other reference fields keep whatever super.clone produced.
     */
    public Object clone() {
        JavaObjectAttributes clone = null;

        clone = (JavaObjectAttributes) super.clone();
        clone.resolvers = (JavaResolverList) this.resolvers.clone();
        clone.isJavaSource = this.isJavaSource;

        return clone;
    }

    public boolean isJavaSource() {
        return (isJavaSource);
    }

    public void setJavaSource(boolean js) {
        isJavaSource = js;
    }

    public boolean isCompile() {
        return (compile);
    }

    public void setCompile(boolean c) {
        compile = c;
    }

    public boolean isReplace() {
        return (replace);
    }

    public void setReplace(boolean r) {
        replace = r;
    }

    public boolean isNoForce() {
        return (noForce);
    }

    public void setNoForce(boolean n) {
        noForce = n;
    }

    public boolean getResolversNeedRefresh() {
        return resolversNeedRefresh;
    }

    public void setResolversNeedRefresh(boolean o) {
        resolversNeedRefresh = o;
    }

    public JavaResolverList getResolverList() {
        return (resolvers);
    }

    public void addResolverToResolverList(JavaResolver resolver) {
        resolvers.addResolver(resolver);
    }

    public void removeAllResolversFromResolverList() {
        resolvers.removeAllResolvers();
    }
}
