package platforms.base;

/**
 * Platform hook for posting to the user's social feed.
 */
public interface SocialNetworkManager
{
    
    /**
     * Social network feed publish action.
     * 
     * @param messageStr String used as the message to be posted on the users wall
     * @param descriptionStr String used as the description of the post
     * @param linkUrl String used as the web link to be include in the post
     * @param linkName String used as the link name/title to be associated with the url
     * @param useImage flag to indicate whether an image is to be associated to the post
     * @param showDialog boolean flag to indicate if its necessary to open up a new dialog window for the user prior posting to his wall
     */
    public void share(String messageStr, 
                        String descriptionStr, 
                        String linkUrl, 
                        String linkName, 
                        boolean useImage, 
                        boolean showDialog);
}
