package oracle.sysman.db.adm;

import java.util.StringTokenizer;

public class Em2goDBControllerResolver extends DBControllerResolver
{
    /**
     * Constructs a class name to map to an URL.  The class name is based
     * on the URL and resolved relative to this package.
     *
     * @param path path of the URL
     */
    protected String constructClassNameFromPath(String path)
    {
        // Works like the parent, but drops two leading tokens: the context root and "database".
        // The last class goes in an em2go subpackage with the suffix "ControllerEm2go". For
        // example, "/em2go/database/instance/home" gives
        // "oracle.sysman.db.adm.inst.em2go.HomeControllerEm2go".
        StringTokenizer  pathTokenizer = new StringTokenizer(path, "/", false);
        StringBuffer     className     = new StringBuffer("oracle.sysman.db.adm");

        // Ignore the first portion as it is the context root
        // swallow /em2go and /database

        int count = pathTokenizer.countTokens();
        for (int i = 0; i < count; i++) {
            if (i == 0 || i == 1) {
                // Get the context root and then database on the
                // assumption that nothing has transitioned to
                // oracle.sysman.db.adm package yet

                pathTokenizer.nextToken();
            } else {
                className.append(".");
                String comp = pathTokenizer.nextToken();

                if (i == count - 1) {
                    String first = comp.substring(0, 1);
                    String other = "";
                    if (comp.length() > 1) {
                        other = comp.substring(1);
                    }
                    // A final "group" token returns this fixed class at once and ignores any
                    // middle packages already built.
                    if (comp.equals("group")) {
                        return "oracle.sysman.db.grp.em2go.DBGrpControllerEm2go";
                    }
                    className.append("em2go.");
                    comp = (new StringBuffer()).append(first.toUpperCase()).append
                        (other).append
                        ("ControllerEm2go").toString();
                } else {
                    if (comp.equals("instance"))
                        comp = "inst";
                    else if (comp.equals("schema"))
                        comp = "schm";
                    else if (comp.equals("security"))
                        comp = "sec";
                    else if (comp.equals("showdep"))
                        comp = "dep";
                    else if (comp.equals("storage"))
                        comp = "stg";
                    else if (comp.equals("editor"))
                        comp = "edit";
                }
                className.append(comp);
            }
        }

        return className.toString();
    }
}
