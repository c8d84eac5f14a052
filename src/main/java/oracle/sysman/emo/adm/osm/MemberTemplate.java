/*
 * Holds one disk group template's redundancy and striping as edited in a form, together with the
 * values it started with, and turns them into a single ALTER DISKGROUP statement. sync copies the
 * current values into the originals and revert copies them back, which gives a commit and undo
 * pair.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Vector;
import java.util.regex.Pattern;

public class MemberTemplate {
    public String name;
    public String redundancy = "UNPROTECTED";
    public String striped = "COARSE";
    public String mode = "CREATE";

    private String dgName = null;
    /**
     * Field initializers run in order, so the originals start as UNPROTECTED and COARSE, matching
     * the defaults above.
     */
    private String oriRedundancy = redundancy;
    private String oriStriped = striped;

    /**
     * An identifier must start with a letter, followed by letters, digits, _, $ or #;
     * checkIdentifier applies this to each token placed into the SQL.
     */
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z][A-Za-z0-9_$#]*");

    public MemberTemplate(String parent) {
        this.dgName = parent;
    }

    public String getName() {
        return (this.name);
    }

    public void setName(String name) {
        this.name = name;
    }

    
    public String getRedundancy() {
        return (this.redundancy);
    }

    public void setRedundancy(String redundancy) {
        // The short form UNPROT, after trimming, is widened to UNPROTECTED so that getUnprotected
        // matches it; any other value, including null, is stored as given.
        if(redundancy != null && redundancy.trim().equals("UNPROT")) {
            this.redundancy = "UNPROTECTED";
        } else {
            this.redundancy = redundancy;
        }
    }

    public String getStriped() {
        return (this.striped);
    }

    public void setStriped(String striped) {
        this.striped = striped;
    }

    public boolean getStripedYes() {
        return getStriped().equalsIgnoreCase("FINE");
    }

    public boolean getStripedNo() {
        return getStriped().equalsIgnoreCase("COARSE");
    }


    public boolean getUnprotected() {
        return getRedundancy().equalsIgnoreCase("UNPROTECTED");
    }

    public boolean getMirrored() {
        return getRedundancy().equalsIgnoreCase("MIRROR");
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public String getSQLText() {
        String sql = null;
        String value = checkIdentifier(getRedundancy());
        String dg = checkIdentifier(dgName);
        String tmpl = checkIdentifier(name);
        String stripe = checkIdentifier(striped);
        // Example: group DATA, template T1, MIRROR and FINE with mode CREATE give ALTER DISKGROUP
        // DATA ADD TEMPLATE T1 ATTRIBUTES (MIRROR FINE); any other mode, including null, gives
        // ALTER TEMPLATE instead.
        if ("CREATE".equals(mode))
            sql = "ALTER DISKGROUP " + dg + " ADD TEMPLATE " + tmpl + " ATTRIBUTES (" +
                 value + " " + stripe + ")";
        else
            sql = "ALTER DISKGROUP " + dg + " ALTER TEMPLATE " + tmpl + " ATTRIBUTES (" +
                 value + " " + stripe + ")";
        return sql;
    }

    private static String checkIdentifier(String token) {
        // A null or nonmatching token, such as one containing a space or a quote, raises
        // IllegalArgumentException before any SQL is built; matching tokens are returned trimmed.
        if (token == null || !IDENTIFIER.matcher(token.trim()).matches()) {
            throw new IllegalArgumentException("Invalid identifier: " + token);
        }
        return token.trim();
    }


    public Vector getSqlList() {
        Vector vector = new Vector(1);

        vector.addElement(getSQLText());
        return vector;
    }

    public void setOriRedundancy(String red) {
        if(red != null && red.trim().equals("UNPROT")) {
            this.oriRedundancy = "UNPROTECTED";
        } else {
            this.oriRedundancy = red;
        }
    }

    public String getOriRedundancy() {
        return this.oriRedundancy;
    }

    public void setOriStriped(String striped) {
        this.oriStriped = striped;
    }

    public String getOriStriped() {
        return this.oriStriped;
    }


    void sync() {
        oriRedundancy = redundancy;
        oriStriped = striped;
    }


    void revert() {
        redundancy = oriRedundancy;
        striped = oriStriped;
    }

}
