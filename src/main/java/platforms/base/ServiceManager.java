package platforms.base;

public interface ServiceManager {
	
	public static class ServiceParam {
		public String strValue;
		public float floatValue;
		/**
		 * Sets the string on the given object and returns it, so calls can be chained.
		 */
		public static ServiceParam strParam( ServiceParam sp, String s )
		{
			sp.strValue = s;
			return sp;
		}
	}
	
	public interface Callback {
		/**
		 * Success, error code and float and int results arrive as one report.
		 */
		public void resultReceived(int success,int errorcode,float floatResp,int intResp);
	}
	
	/**
	 * Requests a service described by the serviceId; the result is reported through the callback.
	 */
	public void requestService( int requestId, int serviceId, ServiceParam[] serviceParams, Callback cb, boolean doAuthentication );


}
