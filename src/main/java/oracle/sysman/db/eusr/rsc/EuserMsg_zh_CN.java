/*
 * Supplies the Simplified Chinese display strings for login, password change, wallet download, CA
 * enrollment and enterprise user and role administration screens. It does this as a standard
 * ListResourceBundle: the bundle machinery calls getContents, builds its key-to-value lookup from
 * the returned pairs, and serves getString and getObject calls from that. The static getStr helper
 * does not read this table directly but goes through a fresh EuserMsg instance.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle choose this class for the zh_CN locale.
 * Keys absent here are then looked up in the more general parent bundle in the usual locale
 * fallback chain.
 */
public class EuserMsg_zh_CN extends ListResourceBundle implements EuserMsgID
{
  /**
   * Each call builds a new EuserMsg and looks the key up there, so the result comes from that
   * class's table and its own fallback, whatever the current locale is. A key that no bundle in
   * that chain defines makes getString throw MissingResourceException rather than return null.
   */
  public static String getStr(String str)
  {
    return new EuserMsg().getString(str);
  }
  
  /**
   * Returns the shared static array itself, so every instance hands out the same table.
   * ListResourceBundle reads it once, on first lookup, to fill its internal map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a key and value pair, and keys must match exactly at lookup time. Several column
   * keys, such as "COL_USER_NAME ", end in a space, so a caller asking for "COL_USER_NAME" without
   * the space will not find them. Every value must be non-null, because a null throws when the
   * bundle loads its map; "dummy" uses an empty string instead. When a key appears twice, as
   * LINK_EUSER_ADMIN_VIEW does, the later row overwrites the earlier one in the map. Both rows
   * carry the same text here, so the result is the same. BUTTON_CANCEL maps to the untranslated
   * "CANCEL".
   */
  static final Object[][] contents = {
    { "TITLE_SELF_SERVICE_LOGIN", "自助登录" },
    { "HEADER_SELF_SERVICE_LOGIN", "自助登录"},
    { "PLEASE_ENTER_USERNAME_PASSWD", "请输入用户名和口令:"},    
    { "LOGIN", "登录"},
    { "HOSTNAME", "主机名"},
    { "PORT", "端口"},
    { "USERNAME", "用户名"},
    { "PASSWD", "口令"},
    { "LOGIN_RESULT", "登录结果"},
    { "LOGIN_SUCCESSFUL", "登录成功"},
    { "LOGIN_FAILED", "登录失败"},
    { "CHANGE_PASSWORD", "更改口令"},
    { "PASSWORD_HAS_BEEN_CHANGED", "口令已成功更改"},
    { "CHANGE_PASSWORD_FAILED", "更改口令失败"},
    { "BUTTON_LABEL_OK", "确定"},
    
    { "TITLE_CHANGE_PASSWORD", "自助 - 更改口令" },
    { "HEADER_CHANGE_PASSWORD", "自助 - 更改口令"},
    { "HEADER_PLEASE_ENTER_THE_PASSWORDS", "请输入口令"},
    { "PROMPT_OLD_PASSWORD", "旧口令"},
    { "PROMPT_NEW_PASSWORD", "新口令"},
    { "PROMPT_CONFIRM_PASSWORD", "确认口令"},
    { "PROMPT_PASSWORD_HINT", "口令提示"},
    { "BUTTON_CHANGE_PASSWORD", "更改口令"},
    
    { "TITLE_DOWNLOAD_WALLET", "自助服务 - 下载 Wallet"},
    { "HEADER_DOWNLOAD_WALLET", "自助服务 - 下载 Wallet"},
    { "HEADER_PLEASE_ENTER_WALLET_PASSWORD", "请输入 wallet 口令"},
    { "PROMPT_WALLET_PASSWORD", "Wallet 口令"},
    { "BUTTON_DOWNLOAD_WALLET", "下载 Wallet"},
    
    { "MSG_DOWNLOAD_WALLET_SUCCESSFUL", "下载 wallet 成功"},
    { "MSG_DOWNLOAD_WALLET_FAILED", "下载 wallet 失败"},
    
    { "ENROLL_LOGIN", "CA 登录"},
    { "DIRECTORY_SETTINGS", "目录设置"},
    { "AUTHENTICATION", "验证"},
    
    { "BUTTON_LABEL_LOGIN", "登录"},
    { "BUTTON_LABEL_ENROLL_USER", "登记用户"},
    { "BUTTON_LABEL_ENROLL_EMD", "登记 EMD"},
    { "CA_USERNAME", "CA 用户名"},
    { "DIRECTORY_PASSWORD", "目录口令"},   
    { "CA_WALLET_PASSWORD", "CA Wallet 口令"},
    
    { "TITLE_ENROLL_LOGIN", "CA 登录"},
    { "TITLE_ENROLL_USER", "登记用户"},
    { "TITLE_ENROLL_EMD", "登记 EMD"},
    { "ENROLL_LOGIN_SUCCESSFUL", "CA 登录成功"},
    { "ENROLL_LOGIN_FAILED", "CA 登录失败"},
    { "ENROLL_USER_SUCCESSFUL", "登记用户成功"},
    { "ENROLL_USER_FAILED", "登记用户失败"},
    { "ENROLL_EMD_SUCCESSFUL", "登记 EMD 成功"},
    { "ENROLL_EMD_FAILED", "登记 EMD 失败"},
    { "CHECKBOX_LABEL_GENERATE_WALLET", "生成 wallet"},
    { "PROMPT_BASE", "基础"},
    { "PROMPT_FIRST_NAME", "名"},   
    { "PROMPT_SURNAME", "姓"},
    { "PROMPT_USER_PASSWORD", "用户口令"},
    { "HEADER_SITE", "站点"},
    { "PROMPT_COMPANY_NAME", "公司名"}, 
    { "PROMPT_SERVER_NAME", "服务器名"}, 
    { "dummy", ""},
    
    { "TITLE_EUS_VIEW", "企业用户安全性 - 查看用户详细信息" },
    { "TITLE_EUS_LOGIN", "企业用户安全性 - Ldap 登录"},
    { "TITLE_EUSER_SECURITY", "企业用户安全性"},
    { "TITLE_EUS_EDIT_ROLE", "企业用户安全性 - 编辑角色"},
    { "TITLE_EUS_CHANGE_PWD", "企业用户安全性 - 更改口令"},
    { "TITLE_EUS_EDIT_GRANTEE", "企业用户安全性 - 编辑被授予者"},
    { "TITLE_EUS_EDIT_GLOBALROLES", "企业用户安全性 - 编辑全局角色"},
    
    { "HEADER_EUSER_ADMIN", "企业用户管理"},
    { "HEADER_LDAP_LOGIN", "Ldap 服务器登录"},
    { "HEADER_EUSER", "企业用户"},
    { "HEADER_EROLE", "企业角色"},
    { "HEADER_EDIT_ROLE", "编辑角色"},
    { "HEADER_CHANGE_PWD", "更改口令"},  
    { "HEADER_EDIT_GRANTEES", "编辑被授予者"},
    { "HEADER_EDIT_GLOBAL_ROLES", "编辑全局角色"},   
    
    { "BUTTON_GO", "开始"},
    { "BUTTON_VIEW", "查看"},
    { "BUTTON_CREATE_EUSER", "创建用户"},
    { "BUTTON_CREATE_EROLE", "创建角色"},
    { "BUTTON_CHANGE_PWD", "更改口令"},
    { "BUTTON_EDIT_GLOBAL_ROLES", "编辑全局角色"},
    { "BUTTON_EDIT_GRANTEES", "编辑被授予者"},
    { "BUTTON_EDIT_ROLES", "编辑角色"},
    { "BUTTON_ADD_GLOBAL_ROLE", "添加全局角色"},
    { "BUTTON_REMOVE", "移去"},
    { "BUTTON_CANCEL", "CANCEL"},
    { "BUTTON_OK", "确定"},
        
    { "LABEL_SELECT_EUSER_AND", "选择一个企业用户并..."},
    { "LABEL_SELECT_EROLE_AND", "选择一个企业角色并..."},
    { "LABEL_SEARCH", "过滤器"},
    { "LABEL_PASSWORD", "口令:"},
    { "LABEL_PWD_CONFIRM", "口令确认:"},
    { "LABEL_COMMON_NAME", "公用名称:"},
    { "LABEL_USER_ID", "用户 ID:"},
    { "LABEL_SURNAME", "姓:"},
    { "LABEL_EMAIL_ADDRESS", "电子邮件地址:"},
    { "LABEL_PHONE_NUMBER", "电话号码:"},
    { "LABEL_ALL_ATTRIBUTES", "所有属性"},
    { "LABEL_AVAILABLE_ROLES", "可用角色"},
    { "LABEL_ASSIGNED_ROLES", "分配的角色"},
    { "LABEL_AVAILABLE_USERS", "可用用户"},
    { "LABEL_EUSER", "Euser: "},
    { "LABEL_EROLE", "Erole:"},
    { "LABEL_GLOBAL_ROLES", "全局角色"},
    { "LABEL_GRANTED_USERS", "授权的用户"},
    { "LABEL_LDAP_HOST", "主机:"},
    { "LABEL_LDAP_PORT", "端口:"},
    { "LABEL_LDAP_UID", "用户 ID:"},
    { "LABEL_LDAP_PWD", "口令:"},
        
    { "COL_ATTRIBUTE_NAME ", "属性名"},
    { "COL_ATTRIBUTE_VALUE", "属性值"},
    { "COL_USER_NAME ", "用户名"},
    { "COL_USER_DN ", "用户 DN"},
    { "COL_ROLE_NAME ", "角色名"},
    { "COL_ROLE_DN ", "角色 DN"},
    { "COL_GROLE_NAME", "全局角色名"},
    { "COL_DATABASE_DN", "数据库 DN"},
    
 
    { "ERROR_PWD_CONFIRM", "口令确认与口令不匹配!"},
    { "ERROR_LOGIN", "登录失败! 检查输入身份证明/您的服务器设置。"},
    { "LINK_EUSER_ADMIN", "euser/userAdmin/euserAdmin"},
    { "LINK_EUSER_ADMIN_VIEW", "Euser 管理视图"},
    { "LINK_EUSER_ADMIN_VIEW", "Euser 管理视图"},
    { "LABEL_EUSER_EDIT_ROLE", "Euser 角色编辑"},
    { "LABEL_EROLE_EDIT_GRANTEES", "Erole 被授予者编辑"},
    { "LABEL_EROLE_EDIT_GLOBAL_ROLES", "全局角色编辑"},
    { "LABEL_EUSER_CHANGE_PWD", "更改口令"},
    { "LABEL_PERFORMANCE", "性能"},
    { "LABEL_EUS", "Euser 管理"},
    { "LABEL_OID", "OID"},   
    { "LABEL_HOME", "主目录"},
    { "LINK_EUSER_CHANGE_PWD", "更改用户口令"},
    { "LINK_EUSER_EDIT_ROLE", "编辑角色"},
    { "LINK_EROLE_EDIT_GRANTEES", "编辑被授予者"},
    { "LINK_EROLE_EDIT_GLOBAL_ROLES", "编辑全局角色"}
    
  };
}
