/*
 * Stand-in for the Oblix Access Server SDK's ObResourceRequest (the SDK is
 * not available): a resource and operation to be authorized, see ObUserSession.
 */
package com.oblix.access;

/**
 * A request for an operation on a resource.
 */
public class ObResourceRequest {

    final String _type;
    final String _name;
    final String _operation;

    /**
     * Creates a request.
     *
     * @param type the resource type
     * @param name the resource name
     * @param operation the operation
     * @throws ObAccessException if one of them is missing
     */
    public ObResourceRequest(String type, String name, String operation)
        throws ObAccessException {
        if (type == null || type.length() == 0 || name == null || name.length() == 0
            || operation == null || operation.length() == 0) {
            throw new ObAccessException("Resource type, name and operation are required");
        }
        _type = type;
        _name = name;
        _operation = operation;
    }
}
