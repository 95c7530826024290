// Stand-in for ResponseData (library internals), written for this project: only the members the app calls.
package responses;

public class ResponseData {
}
