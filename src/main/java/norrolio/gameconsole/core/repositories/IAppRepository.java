package norrolio.gameconsole.core.repositories;

/**
 * The store of the apps the game console knows.
 */
public interface IAppRepository {
}
