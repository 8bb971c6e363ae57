package platforms.base;

/**
 * Platform hook for posting to the user's social feed.
 */
public interface SocialNetworkManager
{
    
    /**
     * Social network feed publish action.
     * 
     * @param urlText String used as the link name/title to be associated with the url
     * @param url String used as the web link to be include in the post
     * @param imageUrl String used as the web address of the image posted with the link
     * @param postText String used as the text of the post
     * @param useDialog boolean flag to indicate if its necessary to open up a new dialog window for the user prior posting to his wall
     * @param showLoginIfNotLoggedIn flag to ask the user to log in first when not logged in; the post is then made only once login completes
     */
    public void share(String urlText, 
                        String url, 
                        String imageUrl, 
                        String postText, 
                        boolean useDialog, 
                        boolean showLoginIfNotLoggedIn);
}
