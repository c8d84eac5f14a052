-- Dictionary views that the database objects' pages read and that schema.sql does not create
-- (see oracle.jdbc.driver.OracleDriver), created empty in the same way: in schema SYS with a
-- synonym of the plain name. Each statement may run again on a database that has them.

CREATE SCHEMA IF NOT EXISTS SYS;

-- Temporary tablespace groups
CREATE TABLE IF NOT EXISTS SYS.DBA_TABLESPACE_GROUPS (GROUP_NAME VARCHAR2(30),
  TABLESPACE_NAME VARCHAR2(30));
CREATE SYNONYM IF NOT EXISTS DBA_TABLESPACE_GROUPS FOR SYS.DBA_TABLESPACE_GROUPS;

CREATE TABLE IF NOT EXISTS SYS.DATABASE_PROPERTIES (PROPERTY_NAME VARCHAR2(30),
  PROPERTY_VALUE VARCHAR2(4000), DESCRIPTION VARCHAR2(4000));
CREATE SYNONYM IF NOT EXISTS DATABASE_PROPERTIES FOR SYS.DATABASE_PROPERTIES;
