/*
 * Holds a profile's contact-access settings and its contact list. The three access fields can only
 * be set here, since there are no getters, and the list starts empty.
 */
package pl.fenvitix.data.models.configuration;

import java.util.ArrayList;
import java.util.List;

public class ContactControl {

    private boolean accessTypeInBlocked;
    private boolean accessTypeInExternal;
    private String accessTypeOverride;
    /**
     * getContact returns this same list, so changes made through it change the profile. setContact
     * can replace it, including with null.
     */
    private List<Contact> contact = new ArrayList<>();

    public List<Contact> getContact() {
        return contact;
    }

    public void setAccessTypeInBlocked(boolean accessTypeInBlocked) {
        this.accessTypeInBlocked = accessTypeInBlocked;
    }

    public void setAccessTypeInExternal(boolean accessTypeInExternal) {
        this.accessTypeInExternal = accessTypeInExternal;
    }

    public void setAccessTypeOverride(String accessTypeOverride) {
        this.accessTypeOverride = accessTypeOverride;
    }

    public void setContact(List<Contact> contact) {
        this.contact = contact;
    }
}
