/*
 * Pairs a name with a map of properties keyed by class and compares instances by value, so they
 * can serve as map keys or set members. Two descriptors are equal only when both their names and
 * their property maps are equal.
 */
package descriptors;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor
{
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String str, Map<Class<?>, Object> properties)
    {
        this.name = str;
        // The map is kept by reference, so changing the caller's map afterwards changes the
        // results of equals and hashCode.
        this.properties = properties;
    }

    public static FieldDescriptor ofName(String name)
    {
        Map<Class<?>, Object> properties = Collections.emptyMap();
        return new FieldDescriptor(name, properties);
    }

    public final boolean equals(Object o)
    {
        boolean result = true;
        FieldDescriptor other;
        String name;

        if ( this == o )
        {
            return true;
        }

        if (o instanceof FieldDescriptor)
        {
            other = (FieldDescriptor) o;
            name = other.name;

            if (!this.name.equals(name))
            {
                result = false;
            }

            else if (!properties.equals(other.properties))
            {
                result = false;
            }

            return result;
        }

        else
        {
            return false;
        }
    }

    public final int hashCode()
    {
        return properties.hashCode() + name.hashCode() * 31;
    }

    public final String toString()
    {
        // Prints only the map's values, without their keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() +"}";
    }
}
