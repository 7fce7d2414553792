/*
 * Account model grouping identity fields (email, uuid, tenant name, creation date), verification
 * flags, license counts and token info behind getters only. No setter or constructor writes these
 * fields, so in the shown code they stay null unless set from outside the class.
 * AuthStatusResponse reaches the token info through its getAccount call. The additionalProperties
 * map is the only field given a value here.
 */
package pl.fenvitix.safemob.models;

import java.util.HashMap;
import java.util.Map;

import pl.fenvitix.safemob.models.network.AmountOfLicenseTypeNames;
import pl.fenvitix.safemob.models.network.TokenInfo;

public class Account {

    private String accountPrimaryOrigin;

    /**
     * Created once and never replaced; the getter hands out this same live map, so entries a
     * caller adds stay on the account.
     */
    private final Map<String, Object> additionalProperties = new HashMap<>();
    private AmountOfLicenseTypeNames amountOfLicenseTypeNames;
    private String createdDate;
    private String email;
    private Boolean emailVerificationCodeIsUsed;
    private Boolean emailVerificationCodeUsed;
    private String pinHashedChangeDate;
    private String tenantName;
    private TokenInfo tokenInfo;
    private String uuid;
    private Boolean verified;

    public String getAccountPrimaryOrigin() {
        return accountPrimaryOrigin;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public AmountOfLicenseTypeNames getAmountOfLicenseTypeNames() {
        return amountOfLicenseTypeNames;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailVerificationCodeIsUsed() {
        return emailVerificationCodeIsUsed;
    }

    public Boolean getEmailVerificationCodeUsed() {
        return emailVerificationCodeUsed;
    }

    public String getPinHashedChangeDate() {
        return pinHashedChangeDate;
    }

    public String getTenantName() {
        return tenantName;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    public String getUuid() {
        return uuid;
    }

    public Boolean getVerified() {
        return verified;
    }
}
