/*
 * Stand-in for the maker's SQL access advisor parser (oracle.qsma): parses a query, SELECT with
 * FROM, WHERE, joins, subqueries and set operators, into a tree of QsmaSqlEntity; GROUP BY,
 * HAVING, ORDER BY and similar clauses are kept as text. validate() reports each table to the
 * validation class, and prettyPrint writes the tree, as it may have been changed, back as SQL.
 */
package oracle.qsma;

import java.util.Vector;

public class QsmaSql
{
    private static final String PSEUDO_COLUMNS = " SYSDATE SYSTIMESTAMP CURRENT_DATE USER UID ROWNUM LEVEL ";

    private QsmaSqlTopEntity m_tree;
    private QsmaParserCallback m_callback;
    private QsmaSqlValidationBase m_validation;
    private int m_flag;

    // tokens of the statement being parsed
    private Vector m_tokens;
    private Vector m_positions;
    private int m_pos;

    public void setParserCallback(QsmaParserCallback callback) { m_callback = callback; }
    public void setValidationClass(QsmaSqlValidationBase validation) { m_validation = validation; }
    public void setFlag(int flag) { m_flag = flag; }
    public QsmaSqlEntity getTree() { return m_tree; }
    public void setTree(QsmaSqlTopEntity tree) { m_tree = tree; }

    /**
     * Parses sql. With a callback, the tree goes to its processResults, or the syntax error to its
     * processError; without one, the tree is kept and a syntax error is thrown.
     */
    public void parseBuffer(String sql, int options, boolean trace) throws QsmaException
    {
        QsmaSqlTopEntity tree;
        try
        {
            tree = parse(sql);
        }
        catch (ParseException e)
        {
            if (m_callback == null)
                throw new QsmaException(e.getMessage());
            try
            {
                m_callback.processError(e);
            }
            catch (Exception ex)
            {
                throw new QsmaException(ex.toString());
            }
            return;
        }
        m_tree = tree;
        if (m_callback != null)
        {
            m_callback.setParameter(0, this);
            try
            {
                m_callback.processResults(tree);
            }
            catch (Exception e)
            {
                throw new QsmaException(e.toString());
            }
        }
    }

    /** Reports every table of the tree, also inside subqueries, to the validation class. */
    public void validate() throws Exception
    {
        if (m_tree != null && m_validation != null)
            validate(m_tree);
    }

    private void validate(QsmaSqlEntity e) throws Exception
    {
        if (e instanceof QsmaSqlTableRef && !e.getName().equals("DERIVED") && !m_validation.validateTable(e))
            throw new QsmaException("Table not valid: " + e.getName());
        for (int i = 0; i < e.getChildCount(); i++)
            validate(e.getChild(i));
    }

    /** The statement as SQL, one clause a line, lines broken at spaces before rightMargin. */
    public String prettyPrint(int indent, int rightMargin)
    {
        if (m_tree == null)
            return null;
        StringBuffer pad = new StringBuffer();
        for (int i = 0; i < indent; i++)
            pad.append(' ');
        StringBuffer sb = new StringBuffer(pad.toString());
        m_tree.print(sb, pad.toString());
        String[] lines = sb.toString().split("\n");
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < lines.length; i++)
        {
            String line = lines[i];
            int spaces = 0;
            while (spaces < line.length() && line.charAt(spaces) == ' ')
                spaces++;
            String lead = line.substring(0, spaces);
            while (line.length() > rightMargin)
            {
                int cut = breakAt(line, rightMargin);
                if (cut <= lead.length())
                    break;
                out.append(line.substring(0, cut)).append("\n");
                line = lead + "    " + line.substring(cut + 1);
            }
            out.append(line).append(i + 1 < lines.length ? "\n" : "");
        }
        return out.toString();
    }

    /** The last space before margin that is outside a quoted literal, or -1. */
    private static int breakAt(String line, int margin)
    {
        int cut = -1;
        boolean quoted = false;
        for (int i = 0; i < line.length() && i < margin; i++)
        {
            char c = line.charAt(i);
            if (c == '\'')
                quoted = !quoted;
            else if (c == ' ' && !quoted && i > 0 && line.charAt(i - 1) != ' ')
                cut = i;
        }
        return cut;
    }

    // ---- tokens

    private void tokenize(String sql) throws ParseException
    {
        m_tokens = new Vector();
        m_positions = new Vector();
        int i = 0;
        int n = sql.length();
        while (i < n)
        {
            char c = sql.charAt(i);
            int start = i;
            if (Character.isWhitespace(c))
            {
                i++;
                continue;
            }
            if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-')
            {
                while (i < n && sql.charAt(i) != '\n')
                    i++;
                continue;
            }
            if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*')
            {
                int end = sql.indexOf("*/", i + 2);
                if (end < 0)
                    throw new ParseException("Unterminated comment", i);
                i = end + 2;
                continue;
            }
            if (c == '\'' || c == '"')
            {
                i++;
                while (true)
                {
                    if (i >= n)
                        throw new ParseException("Unterminated quote", start);
                    if (sql.charAt(i) == c)
                    {
                        if (i + 1 < n && sql.charAt(i + 1) == c)
                            i += 2;
                        else
                            break;
                    }
                    else
                        i++;
                }
                i++;
            }
            else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == ':')
            {
                i++;
                while (i < n && (Character.isLetterOrDigit(sql.charAt(i)) || "_$#".indexOf(sql.charAt(i)) >= 0
                                 || Character.isDigit(c) && sql.charAt(i) == '.'))
                    i++;
            }
            else if (sql.startsWith("(+)", i))
                i += 3;
            else if (i + 1 < n && "<>!^|".indexOf(c) >= 0 && "=>|".indexOf(sql.charAt(i + 1)) >= 0)
                i += 2;
            else
                i++;
            m_tokens.addElement(sql.substring(start, i));
            m_positions.addElement(Integer.valueOf(start));
        }
        if (!m_tokens.isEmpty() && m_tokens.lastElement().equals(";"))
            m_tokens.removeElementAt(m_tokens.size() - 1);
        m_pos = 0;
    }

    private String peek()
    {
        return m_pos < m_tokens.size() ? (String)m_tokens.elementAt(m_pos) : "";
    }

    private String peek(int ahead)
    {
        return m_pos + ahead < m_tokens.size() ? (String)m_tokens.elementAt(m_pos + ahead) : "";
    }

    private boolean is(String word)
    {
        return peek().equalsIgnoreCase(word);
    }

    private boolean accept(String word)
    {
        if (!is(word))
            return false;
        m_pos++;
        return true;
    }

    private ParseException error(String message)
    {
        int at = m_pos < m_positions.size() ? ((Integer)m_positions.elementAt(m_pos)).intValue() : -1;
        return new ParseException(message + (peek().length() > 0 ? " near '" + peek() + "'" : " at the end"), at);
    }

    private void expect(String word) throws ParseException
    {
        if (!accept(word))
            throw error("Expected " + word);
    }

    private boolean isName(String token)
    {
        if (token.length() == 0)
            return false;
        char c = token.charAt(0);
        return c == '"' || (Character.isLetter(c) || c == '_') && !QsmaUtil.isReserved(token);
    }

    private String name() throws ParseException
    {
        if (!isName(peek()))
            throw error("Expected a name");
        String name = peek();
        m_pos++;
        return name.startsWith("\"") ? name : name.toUpperCase();
    }

    // ---- grammar

    private QsmaSqlTopEntity parse(String sql) throws ParseException
    {
        tokenize(sql);
        QsmaSqlTopEntity top = new QsmaSqlTopEntity();
        query(top);
        if (m_pos < m_tokens.size())
            throw error("Unexpected text");
        return top;
    }

    /** Query blocks joined by set operators, then ORDER BY, into parent. */
    private void query(QsmaSqlEntity parent) throws ParseException
    {
        while (true)
        {
            if (accept("("))
            {
                QsmaSqlEntity sub = new QsmaSqlEntity(QsmaSqlEntity.SUBQUERY, "SUBQUERY");
                query(sub);
                expect(")");
                parent.addChild(sub);
            }
            else
                parent.addChild(select());
            if (is("UNION") || is("INTERSECT") || is("MINUS"))
            {
                QsmaSqlEntity op = new QsmaSqlEntity(QsmaSqlEntity.SET_OP, peek().toUpperCase());
                m_pos++;
                op.m_text = op.m_name + (accept("ALL") ? " ALL" : "");
                parent.addChild(op);
            }
            else
                break;
        }
        if (is("ORDER") || is("FOR"))
            parent.addChild(clause());
    }

    private QsmaSqlExpression select() throws ParseException
    {
        expect("SELECT");
        QsmaSqlExpression expr = new QsmaSqlExpression();
        if (is("DISTINCT") || is("UNIQUE") || is("ALL"))
            expr.m_text = ((String)m_tokens.elementAt(m_pos++)).toUpperCase();
        QsmaSqlColumnList list = new QsmaSqlColumnList();
        do
        {
            QsmaSqlEntity item = expression();
            if (accept("AS") || isName(peek()))
                item.m_alias = name();
            list.addChild(item);
        }
        while (accept(","));
        expr.addChild(list);
        expect("FROM");
        QsmaSqlTableList tables = new QsmaSqlTableList();
        tables.addChild(table(null));
        while (true)
        {
            if (accept(","))
                tables.addChild(table(null));
            else if (is("JOIN") || is("INNER") || is("LEFT") || is("RIGHT") || is("FULL") || is("CROSS") || is("NATURAL"))
            {
                StringBuffer join = new StringBuffer();
                while (!is("JOIN"))
                    join.append(((String)m_tokens.elementAt(m_pos++)).toUpperCase()).append(" ");
                m_pos++;
                QsmaSqlTableRef t = table(join.append("JOIN").toString());
                if (accept("ON"))
                {
                    QsmaSqlEntity on = new QsmaSqlEntity(QsmaSqlEntity.JOIN_ON, "ON");
                    on.addChild(condition());
                    t.addChild(on);
                }
                else if (is("USING"))
                    t.addChild(clause());
                tables.addChild(t);
            }
            else
                break;
        }
        expr.addChild(tables);
        if (accept("WHERE"))
        {
            QsmaSqlWhere where = new QsmaSqlWhere();
            where.addChild(condition());
            expr.addChild(where);
        }
        while (is("GROUP") || is("HAVING") || is("CONNECT") || is("START"))
            expr.addChild(clause());
        return expr;
    }

    /** A clause kept as its text, up to the next clause or set operator, or the enclosing ')'. */
    private QsmaSqlEntity clause()
    {
        QsmaSqlEntity c = new QsmaSqlEntity(QsmaSqlEntity.CLAUSE, peek().toUpperCase());
        StringBuffer text = new StringBuffer();
        int depth = 0;
        do
        {
            String t = peek();
            if (t.equals("("))
                depth++;
            else if (t.equals(")"))
                depth--;
            append(text, t);
            m_pos++;
        }
        while (m_pos < m_tokens.size() && depth >= 0 && !(depth == 0 && (peek().equals(")")
               || is("GROUP") || is("HAVING") || is("ORDER") || is("UNION") || is("INTERSECT")
               || is("MINUS") || is("CONNECT") || is("START") || is("FOR") && !c.m_name.equals("FOR"))));
        c.m_text = text.toString();
        return c;
    }

    /** Appends a token to SQL text, spaced as it is usually written. */
    private static void append(StringBuffer text, String t)
    {
        char last = text.length() == 0 ? ' ' : text.charAt(text.length() - 1);
        if (!(last == ' ' || last == '(' || last == '.' || t.equals(",") || t.equals(")") || t.equals(".")))
            text.append(' ');
        text.append(t);
    }

    private QsmaSqlTableRef table(String join) throws ParseException
    {
        QsmaSqlTableRef t;
        if (accept("("))
        {
            t = new QsmaSqlTableRef(null, "DERIVED", null);
            QsmaSqlEntity sub = new QsmaSqlEntity(QsmaSqlEntity.SUBQUERY, "SUBQUERY");
            query(sub);
            expect(")");
            t.addChild(sub);
        }
        else
        {
            String owner = null;
            String name = name();
            if (accept("."))
            {
                owner = name;
                name = name();
            }
            String link = null;
            if (accept("@"))
            {
                StringBuffer sb = new StringBuffer(name());
                while (accept("."))
                    sb.append(".").append(name());
                link = sb.toString();
            }
            t = new QsmaSqlTableRef(owner, name, link);
        }
        t.m_text = join;
        if (isName(peek()))
            t.m_alias = name();
        return t;
    }

    private QsmaSqlEntity condition() throws ParseException
    {
        QsmaSqlEntity left = andCondition();
        while (accept("OR"))
            left = operator(10, left, andCondition());
        return left;
    }

    private QsmaSqlEntity andCondition() throws ParseException
    {
        QsmaSqlEntity left = notCondition();
        while (accept("AND"))
            left = operator(9, left, notCondition());
        return left;
    }

    private QsmaSqlEntity notCondition() throws ParseException
    {
        if (is("NOT") && !peek(1).equalsIgnoreCase("EXISTS"))
        {
            m_pos++;
            return operator(20, notCondition(), null);
        }
        return predicate();
    }

    private static QsmaSqlRelOperator operator(int code, QsmaSqlEntity left, QsmaSqlEntity right)
    {
        QsmaSqlRelOperator op = new QsmaSqlRelOperator(code);
        op.addChild(left);
        if (right != null)
            op.addChild(right);
        return op;
    }

    private QsmaSqlEntity predicate() throws ParseException
    {
        if (is("EXISTS") || is("NOT") && peek(1).equalsIgnoreCase("EXISTS"))
        {
            int code = accept("NOT") ? 16 : 15;
            m_pos++;
            return operator(code, primary(), null);
        }
        QsmaSqlEntity left = expression();
        String t = peek().toUpperCase();
        int code = t.equals("=") ? 1 : t.equals("<>") || t.equals("!=") || t.equals("^=") ? 2 : t.equals("<") ? 3
                   : t.equals(">") ? 4 : t.equals("<=") ? 5 : t.equals(">=") ? 6 : 0;
        if (code > 0)
        {
            m_pos++;
            if (is("ANY") || is("SOME") || is("ALL"))
            {
                QsmaSqlEntity quantified = new QsmaSqlEntity(QsmaSqlEntity.FUNCTION, peek().toUpperCase());
                m_pos++;
                quantified.addChild(primary());
                return operator(code, left, quantified);
            }
            return operator(code, left, expression());
        }
        boolean not = accept("NOT");
        if (accept("IN"))
            return operator(not ? 11 : 12, left, primary());
        if (accept("LIKE"))
        {
            QsmaSqlRelOperator like = operator(not ? 8 : 7, left, expression());
            if (accept("ESCAPE"))
                like.m_text = (String)m_tokens.elementAt(m_pos++);
            return like;
        }
        if (accept("BETWEEN"))
        {
            QsmaSqlRelOperator between = operator(not ? 14 : 13, left, expression());
            expect("AND");
            between.addChild(expression());
            return between;
        }
        if (not)
            throw error("Expected IN, LIKE or BETWEEN");
        if (accept("IS"))
        {
            code = accept("NOT") ? 18 : 17;
            expect("NULL");
            return operator(code, left, null);
        }
        return left;
    }

    private QsmaSqlEntity expression() throws ParseException
    {
        QsmaSqlEntity left = term();
        while (is("+") || is("-") || is("||"))
            left = arith((String)m_tokens.elementAt(m_pos++), left, term());
        return left;
    }

    private QsmaSqlEntity term() throws ParseException
    {
        QsmaSqlEntity left = factor();
        while (is("*") || is("/"))
            left = arith((String)m_tokens.elementAt(m_pos++), left, factor());
        return left;
    }

    private QsmaSqlEntity factor() throws ParseException
    {
        if (is("-") || is("+") || is("PRIOR"))
        {
            String sign = ((String)m_tokens.elementAt(m_pos++)).toUpperCase();
            return arith(sign.equals("PRIOR") ? "PRIOR " : sign, factor(), null);
        }
        return primary();
    }

    private static QsmaSqlEntity arith(String op, QsmaSqlEntity left, QsmaSqlEntity right)
    {
        QsmaSqlEntity e = new QsmaSqlEntity(QsmaSqlEntity.ARITH, op.trim());
        e.m_text = op;
        e.addChild(left);
        if (right != null)
            e.addChild(right);
        return e;
    }

    private QsmaSqlEntity primary() throws ParseException
    {
        String t = peek();
        if (t.length() == 0)
            throw error("Expected an expression");
        char c = t.charAt(0);
        if (accept("("))
        {
            QsmaSqlEntity e;
            if (is("SELECT") || is("("))
            {
                e = new QsmaSqlEntity(QsmaSqlEntity.SUBQUERY, "SUBQUERY");
                query(e);
            }
            else
            {
                e = new QsmaSqlEntity(QsmaSqlEntity.LIST, "LIST");
                do
                    e.addChild(condition());
                while (accept(","));
            }
            expect(")");
            return e;
        }
        // SYSDATE and the like are values, not columns of a table
        if (c == '\'' || Character.isDigit(c) || c == '.' || is("NULL") || PSEUDO_COLUMNS.indexOf(" " + t.toUpperCase() + " ") >= 0)
            return leaf(QsmaSqlEntity.LITERAL);
        if (c == ':' || c == '?')
            return leaf(QsmaSqlEntity.BIND);
        if (is("CASE"))
        {
            QsmaSqlEntity e = new QsmaSqlEntity(QsmaSqlEntity.LITERAL, "CASE");
            StringBuffer text = new StringBuffer();
            int depth = 0;
            do
            {
                if (m_pos >= m_tokens.size())
                    throw error("Expected END");
                if (is("CASE"))
                    depth++;
                else if (is("END"))
                    depth--;
                append(text, (String)m_tokens.elementAt(m_pos++));
            }
            while (depth > 0);
            e.m_text = text.toString();
            return e;
        }
        if (t.equals("*"))
        {
            m_pos++;
            return new QsmaSqlColumnRef(null, null, "*");
        }
        Vector parts = new Vector();
        parts.addElement(name());
        while (accept("."))
        {
            if (accept("*"))
            {
                parts.addElement("*");
                break;
            }
            parts.addElement(name());
        }
        if (accept("("))
        {
            StringBuffer fn = new StringBuffer();
            for (int i = 0; i < parts.size(); i++)
                fn.append(i == 0 ? "" : ".").append(parts.elementAt(i));
            QsmaSqlEntity f = new QsmaSqlEntity(QsmaSqlEntity.FUNCTION, fn.toString());
            if (is("DISTINCT") || is("ALL"))
                f.m_text = ((String)m_tokens.elementAt(m_pos++)).toUpperCase();
            if (!is(")"))
                do
                    f.addChild(accept("*") ? new QsmaSqlColumnRef(null, null, "*") : condition());
                while (accept(","));
            expect(")");
            return f;
        }
        int n = parts.size();
        if (n > 3)
            throw error("Too many name parts");
        QsmaSqlColumnRef col = new QsmaSqlColumnRef(n == 3 ? (String)parts.elementAt(0) : null,
                                                    n >= 2 ? (String)parts.elementAt(n - 2) : null,
                                                    (String)parts.elementAt(n - 1));
        if (accept("(+)"))
            col.m_text += "(+)";
        return col;
    }

    private QsmaSqlEntity leaf(int type)
    {
        QsmaSqlEntity e = new QsmaSqlEntity(type, peek());
        e.m_text = peek();
        m_pos++;
        return e;
    }
}
