// Stand-in for coil's Mapper: maps request data to another form, or returns null to leave it.
package unnamed;

public interface Interceptor {
    Object map(Object data, FetchRequest options);
}
