/*
 * Plain data holder pairing a group name with a services map, which the setter stores and the
 * getter returns as given.
 */
package app.serving;

import java.util.Map;

public class GroupBean {
    public String name;
    public Map services;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map getServices() {
        return this.services;
    }

    public void setServices(Map services) {
        this.services = services;
    }
}
