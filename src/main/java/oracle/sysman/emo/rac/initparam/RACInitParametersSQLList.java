/*
 * Holds the SQL used by RACInitParametersInitializer to read parameters across all cluster
 * instances. Every query joins gv$instance with gv$parameter or gv$parameter2 on inst_id and
 * returns the same seven columns in the order the initializer reads them. The names ending in 2
 * read gv$parameter2 and are chosen for servers at 8.1.5 or later; the others read gv$parameter.
 */
package oracle.sysman.emo.rac.initparam;

public class RACInitParametersSQLList {
    /**
     * Binds one LIKE pattern. DECODE turns numeric type codes into labels, with a blank for any
     * other code. substr from position 0 acts in Oracle like position 1, so name, value and
     * description are capped at 512 characters. Ordering by name and then inst_id keeps each
     * parameter's rows adjacent, which the grouping needs; the 2 forms also order by value.
     */
    public static final String RACSearchInitParameters2 = "SELECT instance_name, substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, substr(description,0,512) FROM gv$instance v1, gv$parameter2 v2 WHERE v1.inst_id = v2.inst_id AND name LIKE ? ORDER BY name, v2.inst_id, value";
    public static final String RACSearchInitParameters = "SELECT instance_name, substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, substr(description,0,512) FROM gv$instance v1, gv$parameter v2 WHERE v1.inst_id = v2.inst_id AND name LIKE ? ORDER BY name, v2.inst_id";
    /**
     * Full load with no bind variables, in the same order as the search queries.
     */
    public static final String RACGetInitParameters2 = "SELECT instance_name, substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, substr(description,0,512) FROM gv$instance v1, gv$parameter2 v2 WHERE v1.inst_id = v2.inst_id ORDER BY name, v2.inst_id, value";
    public static final String RACGetInitParameters = "SELECT instance_name, substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, substr(description,0,512) FROM gv$instance v1, gv$parameter v2 WHERE v1.inst_id = v2.inst_id ORDER BY name, v2.inst_id";
    /**
     * Binds the name and then the instance name, returning one instance's rows for one parameter.
     */
    public static final String RACSelectInitParameters2 = "SELECT instance_name, substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, substr(description,0,512) FROM gv$instance v1, gv$parameter2 v2 WHERE v1.inst_id = v2.inst_id AND name = ? AND instance_name = ?";
    public static final String RACSelectInitParameters = "SELECT instance_name, substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, substr(description,0,512) FROM gv$instance v1, gv$parameter v2 WHERE v1.inst_id = v2.inst_id AND name = ? AND instance_name = ?";
    /**
     * Binds the name only; ordering by inst_id keeps each instance's rows together so multi-value
     * rows merge correctly.
     */
    public static final String RACSelectInitParameters2ByName = "SELECT instance_name, substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, substr(description,0,512) FROM gv$instance v1, gv$parameter2 v2 WHERE v1.inst_id = v2.inst_id AND name = ? ORDER BY v2.inst_id, value";
    public static final String RACSelectInitParametersByName = "SELECT instance_name, substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', 5, 'Reserved', 6, 'Big Integer', ' '), substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE, substr(description,0,512) FROM gv$instance v1, gv$parameter v2 WHERE v1.inst_id = v2.inst_id AND name = ? ORDER BY v2.inst_id";
}
