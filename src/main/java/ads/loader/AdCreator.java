package ads.loader;

/**
 * Builds one kind of ad: through the remote ad service, through the local creator, or, when
 * neither can, as an empty ad.
 */
public abstract class AdCreator {

	/** Gives the empty ad of this kind. */
	public abstract Object validateAndCreate();

	/** Has the remote ad service build the ad. */
	public abstract Object createRemoteAd(RemoteAdLoader loader);

	/** Has the local creator build the ad. */
	public abstract Object createLocalAd();

}
