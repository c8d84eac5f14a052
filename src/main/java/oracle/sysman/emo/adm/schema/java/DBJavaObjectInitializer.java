/*
 * Reads the data dictionary to fill a JavaObjectAttributes for one stored Java source or class:
 * its status and timestamps, its compile errors, its resolver spec and the list of database users.
 * Each loader casts the Attributes argument to JavaObjectAttributes. It turns a null connection or
 * any SQLException into an AdminObjectException and closes the statement and result set in its
 * finally block. initializeErrors reads the status that initializeTypeStatusAndTime stores, so the
 * status must be loaded first; with the default empty status no errors are fetched.
 */
package oracle.sysman.emo.adm.schema.java;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class DBJavaObjectInitializer extends EMObjectInitializer {
    /**
     * Looks up one row by owner, name and object type. The type is JAVA SOURCE or JAVA CLASS
     * depending on isJavaSource, so that flag must be set before the call. When no row matches,
     * the attributes keep their previous values and no error is raised.
     */
    protected void initializeTypeStatusAndTime(Attributes attribute, EMConnection con) throws AdminObjectException {
        JavaObjectAttributes javaobjectAtt = (JavaObjectAttributes) attribute;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            int i = 1;

            if (con == null) {
                throw (new SQLException());
            }

            // The outer join to javasnm lets a long Java name match through its short stored name,
            // and NVL falls back to object_name when no mapping row exists. NLS_INITCAP gives
            // values such as Invalid, which initializeErrors compares ignoring case.
            stmt = con.prepareStatement("SELECT NLS_INITCAP(s.status), NLS_INITCAP(s.created), NLS_INITCAP(s.last_ddl_time) FROM sys.dba_objects s, javasnm l WHERE s.owner = ? " + "AND s.object_name = l.short(+) and NVL(l.longname, s.object_name) = ? " + "AND s.object_type = ?");
            stmt.setString(i++, javaobjectAtt.m_schemaName);
            stmt.setString(i++, javaobjectAtt.name);

            String type = (javaobjectAtt.isJavaSource() ? "JAVA SOURCE" : "JAVA CLASS");

            stmt.setString(i++, type);
            result = stmt.executeQuery();

            if (result.next()) {
                javaobjectAtt.status = result.getString(1);
                javaobjectAtt.created_ts = result.getString(2);
                javaobjectAtt.last_ddl_ts = result.getString(3);
                // Only a found object gets replace set to true; compile already starts true in
                // JavaObjectAttributes.
                javaobjectAtt.replace = true;
                javaobjectAtt.compile = true;
            }
        } catch (SQLException e) {
            throw new AdminObjectException("Failed initialize object: " + e.getMessage());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Supplies no query here; initializeErrors prepares whatever this returns, binds schema then
     * name, and reads column 1 of each row as one error message.
     */
    public String getErrorSql() {
        return null;
    }

    public void initializeErrors(Attributes attribute, EMConnection con) throws AdminObjectException {
        JavaObjectAttributes javaobjectAtt = (JavaObjectAttributes) attribute;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            // The old errors are cleared even when the object is not invalid, so a valid object
            // ends with an empty list.
            javaobjectAtt.errors.removeAllElements();

            if (javaobjectAtt.status.equalsIgnoreCase("Invalid")) {
                int i = 1;
                if (con == null) {
                    throw (new SQLException());
                }
                String sql = getErrorSql();
                stmt = con.prepareStatement(sql);

                stmt.setString(i++, javaobjectAtt.m_schemaName);
                stmt.setString(i++, javaobjectAtt.name);

                result = stmt.executeQuery();

                while (result.next()) {
                    String error = new String(result.getString(1));

                    javaobjectAtt.errors.addElement(error);
                }
            }

        } catch (SQLException e) {
            throw new AdminObjectException("Failed initialize object: " + e.getMessage());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    protected void initializeResolvers(Attributes attribute, EMConnection con) throws AdminObjectException {
        JavaObjectAttributes javaobjectAtt = (JavaObjectAttributes) attribute;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            int i = 1;

            if (con == null) {
                throw (new SQLException());
            }

            // dbms_java.resolver is bound name, schema, type, the reverse of the owner-then-name
            // order used in the other queries.
            stmt = con.prepareStatement("select dbms_java.resolver(?, ?, ?) from dual");
            stmt.setString(i++, javaobjectAtt.name);
            stmt.setString(i++, javaobjectAtt.m_schemaName);

            String type = (javaobjectAtt.isJavaSource() ? "JAVA SOURCE" : "JAVA CLASS");

            stmt.setString(i++, type);
            result = stmt.executeQuery();

            String resolverStr = "";

            if (result.next()) {
                resolverStr = result.getString(1);
            }

            // A null or empty spec skips parsing, so the existing resolver list is kept rather
            // than cleared.
            if ((resolverStr != null) && !(resolverStr.equals(""))) {
                parseResolvers(javaobjectAtt, resolverStr);
            }
        } catch (SQLException e) {
            throw new AdminObjectException("Failed initialize object: " + e.getMessage());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }

    // Parses a resolver spec of the form ((name schema) (name schema) ...);
    // each entry's name ends at its first space, its schema follows its last space.
    private void parseResolvers(Attributes attribute, String resolverStr) {
        JavaObjectAttributes javaobjectAtt = (JavaObjectAttributes) attribute;
        // For ((* HR) (* PUBLIC)) this strips the outer parentheses to (* HR) (* PUBLIC). The loop
        // then yields match name * with schema HR at ordinal 0, then * with PUBLIC at ordinal 1,
        // leaving resolverOrdinal at 2.
        String resolvers = resolverStr.substring(resolverStr.indexOf('(') + 1, resolverStr.lastIndexOf(')'));

        javaobjectAtt.resolvers.removeAllResolvers();

        short ordinal = 0;

        while (resolvers.indexOf('(') >= 0) {
            String oneResolver = resolvers.substring(resolvers.indexOf('(') + 1, resolvers.indexOf(')'));

            oneResolver.trim();
            JavaResolver resolver = JavaResolverList.createAResolver(ordinal);
            resolver.matchname = oneResolver.substring(0, oneResolver.indexOf(' '));
            resolver.schemaname = oneResolver.substring(oneResolver.lastIndexOf(' ') + 1);
            resolver.isNew = false;
            javaobjectAtt.resolvers.addResolver(resolver);
            // Dropping the text up to the closing parenthesis moves to the next entry; the loop
            // ends once no opening parenthesis is left.
            resolvers = resolvers.substring(resolvers.indexOf(')') + 1);
            ordinal++;
        }

        javaobjectAtt.resolvers.resolverOrdinal = ordinal;
    }

    protected void initializeSchemaList(Attributes attribute, EMConnection con) throws AdminObjectException {
        JavaObjectAttributes javaobjectAtt = (JavaObjectAttributes) attribute;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try {
            int i = 1;

            if (con == null) {
                throw (new SQLException());
            }

            stmt = con.prepareStatement("SELECT username FROM sys.dba_users ORDER BY username");
            result = stmt.executeQuery();
            // The flag is set as soon as the query has run, before any row is read; rows are
            // appended without clearing schemaList first.
            javaobjectAtt.schemaListInitialized = true;

            while (result.next()) {
                String schema = new String(result.getString(1));

                javaobjectAtt.schemaList.addElement(schema);
            }
        } catch (SQLException e) {
            throw new AdminObjectException("Failed initialize object: " + e.getMessage());
        } finally {
            JDBCUtil.close(stmt, result);
        }
    }
}
