-- The agent stand-in's data (see emagent.AgentServer): what the run supplies, no rows here.
-- The columns of each metric of a target type, in order; column_type is NUMBER or STRING.
CREATE TABLE IF NOT EXISTS AGENT_METRIC_COLUMNS (TARGET_TYPE VARCHAR2(64), METRIC_NAME VARCHAR2(64),
  COLUMN_NUM NUMBER, COLUMN_NAME VARCHAR2(64), COLUMN_TYPE VARCHAR2(16), COLUMN_LABEL VARCHAR2(128));
-- The current values of a metric of a target. QUERY_PROPS holds the query's qualifying properties
-- as name=value pairs joined by & in the order the query gives them ('' for none).
CREATE TABLE IF NOT EXISTS AGENT_METRIC_VALUES (TARGET_TYPE VARCHAR2(64), TARGET_NAME VARCHAR2(256),
  METRIC_NAME VARCHAR2(64), QUERY_PROPS VARCHAR2(1024) DEFAULT '', ROW_NUM NUMBER, COLUMN_NUM NUMBER,
  VALUE VARCHAR2(4000));
-- The targets the agent monitors, and their properties.
CREATE TABLE IF NOT EXISTS AGENT_TARGETS (TARGET_TYPE VARCHAR2(64), TARGET_NAME VARCHAR2(256),
  DISPLAY_NAME VARCHAR2(256), TYPE_DISPLAY_NAME VARCHAR2(128), VERSION VARCHAR2(16));
CREATE TABLE IF NOT EXISTS AGENT_TARGET_PROPERTIES (TARGET_TYPE VARCHAR2(64), TARGET_NAME VARCHAR2(256),
  NAME VARCHAR2(64), VALUE VARCHAR2(4000), CREDENTIAL NUMBER(1) DEFAULT 0);
-- The properties each target of a type has.
CREATE TABLE IF NOT EXISTS AGENT_TYPE_PROPERTIES (TARGET_TYPE VARCHAR2(64), NAME VARCHAR2(64),
  DISPLAY_LABEL VARCHAR2(128), CREDENTIAL NUMBER(1) DEFAULT 0, OPTIONAL NUMBER(1) DEFAULT 0,
  DEFAULT_VALUE VARCHAR2(4000));
-- What a host command writes, and its exit value. COMMAND_LINE is a LIKE pattern (no escape
-- character: % any run, _ any one character, so a line matches itself) of the command and its
-- arguments joined by spaces; INPUT_PATTERN one of the script sent on its standard input (null:
-- any). The agent answers the first row, in the order the rows were added, that matches both; a
-- row whose COMMAND_LINE is the line itself comes before a pattern.
CREATE TABLE IF NOT EXISTS AGENT_COMMANDS (COMMAND_LINE VARCHAR2(4000), EXIT_VALUE NUMBER,
  OUTPUT CLOB, INPUT_PATTERN VARCHAR2(4000));
-- The metric collections of a target (TARGET_NAME) or, for TARGET_NAME null, the default ones of
-- a monitoring level (MON_LEVEL) of the type: one row per setting of a metric's collection
-- (PROPERTY_NAME null for none), and the thresholds of its columns.
CREATE TABLE IF NOT EXISTS AGENT_COLLECTIONS (TARGET_TYPE VARCHAR2(64), TARGET_NAME VARCHAR2(256),
  MON_LEVEL VARCHAR2(32), COLL_NAME VARCHAR2(64), METRIC_NAME VARCHAR2(64), PROPERTY_NAME VARCHAR2(64),
  PROPERTY_VALUE VARCHAR2(4000));
CREATE TABLE IF NOT EXISTS AGENT_THRESHOLDS (TARGET_TYPE VARCHAR2(64), TARGET_NAME VARCHAR2(256),
  MON_LEVEL VARCHAR2(32), COLL_NAME VARCHAR2(64), METRIC_NAME VARCHAR2(64), COLUMN_NAME VARCHAR2(64),
  OPERATOR VARCHAR2(16), WARNING VARCHAR2(256), CRITICAL VARCHAR2(256), KEY_VALUE VARCHAR2(256));
